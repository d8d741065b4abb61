/*
 * Holder of a string and an int, exposed only through a() and b().
 */
package com.baoyachi.stepview.e;

public class a_2 {
    private  String a;
    private  int b;
    public a_2() {
    }

    public String a() {
        return a;
    }

    public int b() {
        return b;
    }


}
