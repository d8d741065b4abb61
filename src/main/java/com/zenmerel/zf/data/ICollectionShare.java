/*
 * Defines the id, uuid and collection flag that a shareable or collectable item must expose.
 */
package com.zenmerel.zf.data;

public interface ICollectionShare {

    int getId();

    String getUuid();

    boolean isIsCollection();
}
