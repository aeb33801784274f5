/*
 * Flat Gson model of seventeen values: names, organization, two contact fields, email, logo,
 * several integer codes, a faceId of any JSON shape, and check-in and check-out details (times,
 * device ids and an in id). Each field is bound to the JSON key in its SerializedName and exposed
 * through a getter and setter that pass the reference through with no checks. Integer fields are
 * boxed, so an absent key yields null rather than zero.
 */
package com.dorvidor.checkin.model.GetRegistreadUserListResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetRegistreadListFilter {

    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    /**
     * Gson matches the key registartionType exactly as spelled. The Java field and accessors can
     * be renamed freely only while the annotation keeps this key.
     */
    @SerializedName("registartionType")
    @Expose
    private Integer registartionType;
    @SerializedName("organizationName")
    @Expose
    private String organizationName;
    /**
     * This is a boxed Integer that stays null when the key is absent, so check it before comparing
     * it with an int.
     */
    @SerializedName("checkedInStatus")
    @Expose
    private Integer checkedInStatus;
    /**
     * contactNumber and contactNo are separate keys and separate fields; each is filled only from
     * its own key, and nothing here merges them.
     */
    @SerializedName("contactNumber")
    @Expose
    private String contactNumber;
    /**
     * The key registationformType is bound exactly as spelled, so a payload that spells it
     * differently leaves this field null.
     */
    @SerializedName("registationformType")
    @Expose
    private Integer registationformType;
    @SerializedName("userType")
    @Expose
    private Integer userType;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("logo")
    @Expose
    private String logo;
    /**
     * This field is typed Object, so by default Gson fills it with whatever shape arrives: a
     * LinkedTreeMap for a JSON object, a list for an array, a Double for a number, and a String
     * for text. Callers must check the runtime type before casting.
     */
    @SerializedName("faceId")
    @Expose
    private Object faceId;
    /**
     * This is the check-in time as the raw JSON string; nothing here parses or validates it.
     */
    @SerializedName("inAt")
    @Expose
    private String inAt;
    @SerializedName("inDeviceId")
    @Expose
    private String inDeviceId;
    /**
     * This is a boxed Integer, kept apart from the string device id in inDeviceId.
     */
    @SerializedName("inId")
    @Expose
    private Integer inId;
    /**
     * This is the check-out time as the raw JSON string, left unparsed like inAt.
     */
    @SerializedName("outAt")
    @Expose
    private String outAt;
    @SerializedName("outDeviceId")
    @Expose
    private String outDeviceId;
    /**
     * This is filled only from the contactNo key, independent of contactNumber.
     */
    @SerializedName("contactNo")
    @Expose
    private String contactNo;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public Integer getRegistartionType() {
        return registartionType;
    }

    public void setRegistartionType(Integer registartionType) {
        this.registartionType = registartionType;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public Integer getCheckedInStatus() {
        return checkedInStatus;
    }

    public void setCheckedInStatus(Integer checkedInStatus) {
        this.checkedInStatus = checkedInStatus;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public Integer getRegistationformType() {
        return registationformType;
    }

    public void setRegistationformType(Integer registationformType) {
        this.registationformType = registationformType;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public Object getFaceId() {
        return faceId;
    }

    public void setFaceId(Object faceId) {
        this.faceId = faceId;
    }

    public String getInAt() {
        return inAt;
    }

    public void setInAt(String inAt) {
        this.inAt = inAt;
    }

    public String getInDeviceId() {
        return inDeviceId;
    }

    public void setInDeviceId(String inDeviceId) {
        this.inDeviceId = inDeviceId;
    }

    public Integer getInId() {
        return inId;
    }

    public void setInId(Integer inId) {
        this.inId = inId;
    }

    public String getOutAt() {
        return outAt;
    }

    public void setOutAt(String outAt) {
        this.outAt = outAt;
    }

    public String getOutDeviceId() {
        return outDeviceId;
    }

    public void setOutDeviceId(String outDeviceId) {
        this.outDeviceId = outDeviceId;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

}
