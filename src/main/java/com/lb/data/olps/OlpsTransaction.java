/*
 * Serializable pairing of a customer number with a second string, both combined into one key.
 */
package com.lb.data.olps;

import java.io.Serializable;

public class OlpsTransaction implements Serializable {

	private final Long custNbr;
	private final String custCopCol;

	public OlpsTransaction(Long custNbr, String custCopCol) {
		this.custNbr = custNbr;
		this.custCopCol = custCopCol;
	}

	/**
	 * Joins the fields with a pipe, so 12345 and "54" give "12345|54"; a null number becomes
	 * "null".
	 */
	public String getKey() {
		return custNbr + "|" + custCopCol;
	}
}
