package com.solmera.ejb.session;

/**
 * Local view; SimpleBean is the only implementation shown.
 */
public interface SimpleLocal {

    String sayHello(String name);
}
