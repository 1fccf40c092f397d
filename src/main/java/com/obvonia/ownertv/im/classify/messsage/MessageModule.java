/*
 * Empty class that declares no fields, methods or bindings.
 */
package com.obvonia.ownertv.im.classify.messsage;

public class MessageModule {
}
