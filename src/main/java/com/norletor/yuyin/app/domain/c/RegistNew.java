/*
 * Domain type with no fields; the start test checks that App hands out one shared instance.
 */
package com.norletor.yuyin.app.domain.c;

public class RegistNew {
}
