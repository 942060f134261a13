/*
 * Checks that a fully filled MergedFinnsResponse survives a round trip through Java serialization.
 * It writes the object to a byte array, reads it back, and compares the user, both lists, the
 * access token and the unlocks.
 */
package com.sollario.subscriptionservice.subscription.object.thirdparty.mergedfinns;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class MergedFinnsResponseTest {
	@Test
	public void survivesJavaSerialization() throws Exception {
		MergedFinnsResponse response = new MergedFinnsResponse();
		// MergedFinnsUser must be Serializable, or writeObject would throw
		// NotSerializableException.
		response.user = new MergedFinnsUser();
		response.mEditions = new ArrayList<>(Arrays.asList("edition"));
		response.mPublications = new ArrayList<>(Arrays.asList("publication"));
		response.accessToken = "access";
		response.unlocks = new ArrayList<>(Arrays.asList("unlock"));
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(response);
		// flush pushes any buffered bytes into the array before it is read back.
		out.flush();

		MergedFinnsResponse copy = (MergedFinnsResponse) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertNotNull(copy.user);
		// List equality compares contents, so the original lists can be checked against their
		// deserialized copies.
		assertEquals(Arrays.asList(response.mEditions, response.mPublications, "access", response.unlocks),
				Arrays.asList(copy.mEditions, copy.mPublications, copy.accessToken, copy.unlocks));
	}
}
