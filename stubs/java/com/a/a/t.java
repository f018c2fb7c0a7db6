package com.a.a;

/**
 * Stand-in for the error listener: a() is called when a request fails.
 */
public interface t {

    void a();
}
