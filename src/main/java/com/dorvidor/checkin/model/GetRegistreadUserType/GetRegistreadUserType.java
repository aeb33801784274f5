/*
 * Plain in-memory item that pairs a user-type label with its numeric code and a selected flag. It
 * has no JSON annotations, and the setters let the flag be toggled in place.
 */
package com.dorvidor.checkin.model.GetRegistreadUserType;

public class GetRegistreadUserType {

    String str_UserType;
    boolean bl_IsSelected;
    int int_UserType;

    /**
     * bl_IsSelected is a boxed Boolean stored into a primitive field, so passing null here throws
     * NullPointerException on unboxing.
     */
    public GetRegistreadUserType(String str_UserType, Boolean bl_IsSelected,int int_UserType) {
        this.str_UserType = str_UserType;
        this.bl_IsSelected = bl_IsSelected;
        this.int_UserType = int_UserType;
    }

    public String getStr_UserType() {
        return str_UserType;
    }

    public void setStr_UserType(String str_UserType) {
        this.str_UserType = str_UserType;
    }

    public boolean isBl_IsSelected() {
        return bl_IsSelected;
    }

    public void setBl_IsSelected(boolean bl_IsSelected) {
        this.bl_IsSelected = bl_IsSelected;
    }

    public int getInt_UserType() {
        return int_UserType;
    }

    public void setInt_UserType(int int_UserType) {
        this.int_UserType = int_UserType;
    }
}
