/*
 * Empty interface the fragment implements so that it can serve as the presenter's view.
 */
package com.zenmerel.zf.test;

interface LqTestView
{
}
