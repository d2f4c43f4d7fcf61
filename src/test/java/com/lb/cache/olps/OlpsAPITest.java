/*
 * Tests OlpsAPI against one embedded Hazelcast member started before all tests and stopped after
 * them, covering customer lookup by number, transaction lookup by customer number and substring
 * search over fraud customers.
 */
package com.lb.cache.olps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.hazelcast.client.HazelcastClient;
import com.hazelcast.core.Hazelcast;
import com.hazelcast.core.HazelcastInstance;
import com.lb.data.olps.FraudCust;
import com.lb.data.olps.OlpsCustomer;
import com.lb.data.olps.OlpsTransaction;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class OlpsAPITest {

	private static HazelcastInstance member;
	private static OlpsAPI api;

	@BeforeClass
	public static void start() {
		member = Hazelcast.newHazelcastInstance();
		api = new OlpsAPI();
	}

	@AfterClass
	public static void stop() {
		HazelcastClient.shutdownAll();
		Hazelcast.shutdownAll();
	}

	@Test
	public void storesAndFetchesCustomers() {
		api.storeOlpsCustomer(new OlpsCustomer(101L));
		api.storeOlpsCustomer(new OlpsCustomer(202L));
		assertEquals(Long.valueOf(101L), api.getOlpsCustomer(101L).getKey());
		assertEquals(Long.valueOf(202L), api.getOlpsCustomer(202L).getKey());
		assertNull(api.getOlpsCustomer(303L));
	}

	@Test
	public void fetchesTransactionsByCustomerNumber() {
		api.storeOlpsTransaction(new OlpsTransaction(12345L, "54"));
		api.storeOlpsTransaction(new OlpsTransaction(678L, "87"));
		api.storeOlpsTransaction(new OlpsTransaction(7L, "7"));
		assertEquals("12345|54", api.getOlpsTransaction(12345L).getKey());
		assertEquals("678|87", api.getOlpsTransaction(678L).getKey());
		// Customer 7 was stored, yet its lookup is expected to return null.
		assertNull(api.getOlpsTransaction(7L));
	}

	@Test
	public void findsFraudCustomersBySubstrings() {
		// Seeds fraud entries straight into the member's map, bypassing the API.
		Map<String, FraudCust> fraud = member.getMap("fraud-cust");
		fraud.put("1", new FraudCust("Johnny", "Smith", "10001"));
		fraud.put("2", new FraudCust("Jane", "Smithers", "94105"));
		// Only entry 1 holds all three substrings; Jane lacks "ohn" although Smithers contains
		// "mit".
		assertEquals(1, api.getFraudCust("ohn", "mit", "000").size());
		// Empty search strings are expected to match every entry.
		assertEquals(2, api.getFraudCust("", "", "").size());
		// Criteria combine: "Jane" matches only entry 2 and "10001" only entry 1, so nothing
		// qualifies.
		assertTrue(api.getFraudCust("Jane", "", "10001").isEmpty());
	}
}
