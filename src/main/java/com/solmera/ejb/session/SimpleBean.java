/*
 * Stateless bean returning a greeting: "World" yields "Hello, World!".
 */
package com.solmera.ejb.session;

import javax.ejb.Stateless;

@Stateless
public class SimpleBean implements SimpleLocal {

    @Override
    public String sayHello(String name) {
        return "Hello, " + name + "!";
    }
}
