package com.j.maharashtrasetcomputerscienceapplication;

/**
 * Hands the screens a stored question text, given the native string as key. The database holds
 * its text as it is shown, so the text comes back as it is stored.
 */
public class getdataback {
    public String setd(String text, String key) {
        // key is ignored; text comes back unchanged, null included.
        return text;
    }
}
