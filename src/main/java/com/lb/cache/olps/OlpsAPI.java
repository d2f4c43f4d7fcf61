/*
 * Reads and writes customer, transaction and fraud-customer records in three named maps of a
 * shared Hazelcast client. Customers are keyed by their number, and transactions by a string built
 * from the customer number. Fraud customers are found by matching name and zip-code fields rather
 * than by key. Stores take the key from the record itself.
 */
package com.lb.cache.olps;

import com.hazelcast.core.HazelcastInstance;
import com.hazelcast.core.IMap;
import com.hazelcast.query.Predicate;
import com.hazelcast.query.Predicates;
import com.lb.data.olps.FraudCust;
import com.lb.data.olps.OlpsCustomer;
import com.lb.data.olps.OlpsTransaction;
import com.lb.service.Client;

import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OlpsAPI {

	private final static Logger LOGGER = LoggerFactory.getLogger(OlpsAPI.class);

	/**
	 * One client, obtained once when the class loads, is shared by every instance; each method
	 * fetches its map by name on every call.
	 */
	private static HazelcastInstance client = Client.get("olps");

	public OlpsCustomer getOlpsCustomer(Long custNbr) {
		LOGGER.debug("Fetching OlpsCustomer, {} ", custNbr);
		IMap<Long, OlpsCustomer> iMap = client.getMap("olps-customer");
		return iMap.get(custNbr);
	}

	public void storeOlpsCustomer(OlpsCustomer olpsCust) {
		LOGGER.debug("Storing OlpsCustomer, {} ", olpsCust);
		IMap<Long, OlpsCustomer> iMap = client.getMap("olps-customer");
		// set writes the entry without returning the previous value.
		iMap.set(olpsCust.getKey(), olpsCust);
	}

	public OlpsTransaction getOlpsTransaction(Long custNbr) {
		String val = Long.toString(custNbr);
		LOGGER.debug("Fetching OlpsTransactions, {} ", custNbr);
		// the second key part is the customer number's last two characters, reversed
		if (val != null & val.length() >= 2) {
			// For 12345 the key part is "54", so the map is read with "12345|54".
			return getOlpsTransaction(custNbr,
					new StringBuffer(val.substring(val.length() - 2)).reverse().toString());
		}
		return null;
	}

	private OlpsTransaction getOlpsTransaction(Long custNbr, String custCopCol) {
		IMap<String, OlpsTransaction> iMap = client.getMap("olps-transaction");
		return iMap.get(custNbr + "|" + custCopCol);
	}

	public void storeOlpsTransaction(OlpsTransaction trns) {
		LOGGER.debug("Storing OlpsTransactions, {} ", trns);
		IMap<String, OlpsTransaction> iMap = client.getMap("olps-transaction");
		iMap.set(trns.getKey(), trns);
	}

	public Set<FraudCust> getFraudCust(String firstName, String lastName, String zipCode) {
		LOGGER.debug("Getting Fraud Customers for first-name, last-name and zip-code, {}, {}, {} ", firstName, lastName,
				zipCode);
		IMap<String, FraudCust> iMap = client.getMap("fraud-cust");
		// All three conditions must hold, and wrapping each value in % makes it a substring match,
		// so "ann" matches "Joanne".
		Predicate predicate = Predicates.and(
				Predicates.and(Predicates.like("firstName", "%" + firstName + "%"),
						Predicates.like("lastName", "%" + lastName + "%")),
				Predicates.like("zipCode", "%" + zipCode + "%"));
		// Copying into a HashSet drops values that are equal by FraudCust's equals and hashCode.
		return new HashSet<FraudCust>(iMap.values(predicate));
	}
}
