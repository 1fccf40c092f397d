package com.obvonia.ownertv.mine.model;

/**
 * Model of a picture row in the publish screen; the row binds no value of it.
 */
public class EmptyModel {
}
