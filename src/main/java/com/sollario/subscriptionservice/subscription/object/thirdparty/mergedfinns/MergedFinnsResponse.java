/*
 * Serializable holder for response data: access and refresh tokens, login type, expiry, error
 * text, user, unlocks, and editions and publications both as string lists and as raw JSON arrays.
 */
package com.sollario.subscriptionservice.subscription.object.thirdparty.mergedfinns;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;

public class MergedFinnsResponse implements Serializable {
    public ArrayList<String> mEditions;
    public ArrayList<String> mPublications;
    public MergedFinnsUser user;

    public String refreshToken;
    public String loginType;
    public String accessToken;
    public JSONArray editionsObj;
    public JSONArray publicationsObj;
    public String error;
    public long expiresIn;
    public ArrayList<String> unlocks;
}
