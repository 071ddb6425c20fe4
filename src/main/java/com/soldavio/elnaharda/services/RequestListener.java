/*
 * Receives a request's parsed result with its API name, or an error text.
 */
package com.soldavio.elnaharda.services;

public interface RequestListener<T> {
	public void successResponse(T object, String methodType);
	public void failResponse(String error);
}
