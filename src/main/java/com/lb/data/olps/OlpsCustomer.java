/*
 * Serializable wrapper around a customer number, which getKey returns unchanged as its key.
 */
package com.lb.data.olps;

import java.io.Serializable;

public class OlpsCustomer implements Serializable {

	private final Long custNbr;

	public OlpsCustomer(Long custNbr) {
		this.custNbr = custNbr;
	}

	public Long getKey() {
		return custNbr;
	}
}
