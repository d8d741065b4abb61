/*
 * Service interface that declares no methods, so an implementation has nothing to call.
 */
package com.zenmerel.zf.network;

public interface EmptyApi
{
}
