package com.a.a.a;

/**
 * Stand-in for the HTTP stack type; callers only ever pass null.
 */
public interface i {
}
