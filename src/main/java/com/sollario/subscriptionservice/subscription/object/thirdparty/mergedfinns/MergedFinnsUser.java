/*
 * An empty serializable type, so objects that hold one can be Java-serialized.
 */
package com.sollario.subscriptionservice.subscription.object.thirdparty.mergedfinns;

import java.io.Serializable;

public class MergedFinnsUser implements Serializable {
}
