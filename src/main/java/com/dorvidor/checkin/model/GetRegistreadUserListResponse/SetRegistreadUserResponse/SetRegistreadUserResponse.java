/*
 * Gson-mapped envelope for a user listing: query, filter and reference-filter objects, a date
 * filter, paging numbers, search text and sort and facet lists, each bound to the JSON key in its
 * @SerializedName. Gson fills the private fields reflectively, and the getters and setters serve
 * app code. @Expose only has an effect when Gson is built with
 * excludeFieldsWithoutExposeAnnotation. Keys missing from the JSON leave the matching fields null,
 * including the lists.
 */
package com.dorvidor.checkin.model.GetRegistreadUserListResponse.SetRegistreadUserResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class SetRegistreadUserResponse {

    @SerializedName("query")
    @Expose
    private SetRegistreadUserQuery query;
    @SerializedName("filterQuery")
    @Expose
    private SetRegistreadUserFilterQuery filterQuery;
    @SerializedName("refFilterQuery")
    @Expose
    private SetRegistreadUserRefFilterQuery refFilterQuery;
    @SerializedName("dateFilter")
    @Expose
    private String dateFilter;
    /**
     * Boxed, so an absent "page" stays null rather than 0, and unboxing it into an int would then
     * throw NullPointerException.
     */
    @SerializedName("page")
    @Expose
    private Integer page;
    @SerializedName("totalInList")
    @Expose
    private Integer totalInList;
    @SerializedName("searchText")
    @Expose
    private String searchText;
    /**
     * The element type is Object, so Gson builds default values per element: strings, Double for
     * every number, and maps for JSON objects.
     */
    @SerializedName("sortBy")
    @Expose
    private List<Object> sortBy = null;
    @SerializedName("sortOrder")
    @Expose
    private List<Object> sortOrder = null;
    @SerializedName("facetField")
    @Expose
    private List<Object> facetField = null;

    public SetRegistreadUserQuery getQuery() {
        return query;
    }

    public void setQuery(SetRegistreadUserQuery query) {
        this.query = query;
    }

    public SetRegistreadUserFilterQuery getFilterQuery() {
        return filterQuery;
    }

    public void setFilterQuery(SetRegistreadUserFilterQuery filterQuery) {
        this.filterQuery = filterQuery;
    }

    public SetRegistreadUserRefFilterQuery getRefFilterQuery() {
        return refFilterQuery;
    }

    public void setRefFilterQuery(SetRegistreadUserRefFilterQuery refFilterQuery) {
        this.refFilterQuery = refFilterQuery;
    }

    public String getDateFilter() {
        return dateFilter;
    }

    public void setDateFilter(String dateFilter) {
        this.dateFilter = dateFilter;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public List<Object> getSortBy() {
        return sortBy;
    }

    public void setSortBy(List<Object> sortBy) {
        this.sortBy = sortBy;
    }

    public List<Object> getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(List<Object> sortOrder) {
        this.sortOrder = sortOrder;
    }

    public List<Object> getFacetField() {
        return facetField;
    }

    public void setFacetField(List<Object> facetField) {
        this.facetField = facetField;
    }


    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getTotalInList() {
        return totalInList;
    }

    public void setTotalInList(Integer totalInList) {
        this.totalInList = totalInList;
    }

}
