/*
 * Holds a customer's first name, last name and zip code as a serializable value with no accessors.
 */
package com.lb.data.olps;

import java.io.Serializable;

public class FraudCust implements Serializable {

	private final String firstName;
	private final String lastName;
	private final String zipCode;

	public FraudCust(String firstName, String lastName, String zipCode) {
		this.firstName = firstName;
		this.lastName = lastName;
		this.zipCode = zipCode;
	}
}
