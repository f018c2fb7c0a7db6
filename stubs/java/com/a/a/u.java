package com.a.a;

/**
 * Stand-in for the reply listener: a(Object) gets the reply body, a String.
 */
public interface u {

    void a(Object response);
}
