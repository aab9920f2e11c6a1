package com.solmera.ejb.session;

/**
 * Local view of SimpleBean.
 */
public interface SimpleLocal {

    String sayHello(String name);
}
