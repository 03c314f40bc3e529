/*
 * Interface with no methods; HttpMethods implements it anonymously and holds one instance.
 */
package com.norletor.yuyin.base.netapi;

public interface CommonService {
}
