/*
 * Opens a Hazelcast client connection whose group name comes from the caller's argument.
 */
package com.lb.service;

import com.hazelcast.client.HazelcastClient;
import com.hazelcast.client.config.ClientConfig;
import com.hazelcast.core.HazelcastInstance;

public class Client {

	public static HazelcastInstance get(String name) {
		ClientConfig config = new ClientConfig();
		config.getGroupConfig().setName(name);
		// Each call starts a separate client instance, which the caller is left to shut down.
		return HazelcastClient.newHazelcastClient(config);
	}
}
