/*
 * Declares one no-argument callback, setimage, for implementers to supply.
 */
package com.dorvidor.checkin.Interfaces;

public interface setProfileImage {
    public void setimage();
}
