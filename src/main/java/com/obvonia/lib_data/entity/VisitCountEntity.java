package com.obvonia.lib_data.entity;

/**
 * Body of the GetVisitCount answer.
 */
public class VisitCountEntity {
}
