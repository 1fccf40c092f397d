/*
 * Declares no fields, so Gson fills nothing into it from any response.
 */
package com.obvonia.lib_data.entity;

public class EmptyEntity {
}
