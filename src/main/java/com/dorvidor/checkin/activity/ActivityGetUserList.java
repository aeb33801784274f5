/*
 * Shows a paged, searchable list of registered users for the logged-in user's event, filtered by a
 * user type chosen from a horizontal strip of chips. Each request sends the current page number, a
 * page size of 10, the trimmed search text, the selected type and the event id, and its callback
 * appends results to list_RegistreadUserList. Scrolling to the end, changing type, pressing Done
 * or tapping the search field's right icon all reset or advance the shared page offset, list and
 * loading flag before calling that same request method. Tapping a user opens ActivityUserDetail
 * with that entry as JSON.
 */
package com.dorvidor.checkin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.checkin.R;
import com.dorvidor.checkin.adapter.AdapterChooseUserType;
import com.dorvidor.checkin.adapter.AdapterGetRegistreadUserList;
import com.dorvidor.checkin.api.ApiHandler;
import com.dorvidor.checkin.model.GetLoginResponse.GetLoginData;
import com.dorvidor.checkin.model.GetRegistreadUserListResponse.GetRegisteradUserList;
import com.dorvidor.checkin.model.GetRegistreadUserListResponse.GetRegistredUserListResponse;
import com.dorvidor.checkin.model.GetRegistreadUserListResponse.SetRegistreadUserResponse.SetRegistreadUserFilterQuery;
import com.dorvidor.checkin.model.GetRegistreadUserListResponse.SetRegistreadUserResponse.SetRegistreadUserRefFilterQuery;
import com.dorvidor.checkin.model.GetRegistreadUserListResponse.SetRegistreadUserResponse.SetRegistreadUserResponse;
import com.dorvidor.checkin.model.GetRegistreadUserType.GetRegistreadUserType;
import com.dorvidor.checkin.uttils.Constant;
import com.dorvidor.checkin.uttils.RecyclerTouchListener;
import com.dorvidor.checkin.uttils.SessionManager;
import com.dorvidor.checkin.uttils.Uttils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityGetUserList extends AppCompatActivity {

    /**
     * Users accumulated across all loaded pages; set to null on every reset and recreated by the
     * first response after it.
     */
    ArrayList<GetRegisteradUserList> list_RegistreadUserList;
    /**
     * Five type chips; each entry pairs a label with the numeric type sent to the server and a
     * selection flag.
     */
    ArrayList<GetRegistreadUserType> list_RegistredUserTypeList;
    /**
     * Holds this same activity, used wherever a Context is needed, including inside the anonymous
     * listeners.
     */
    public ActivityGetUserList obj_GetUserList;
    RecyclerView rv_RegistreadUserList, rv_UserSelectedType;
    SessionManager sessionManager;
    EditText edt_Search;
    AdapterGetRegistreadUserList adp_GetRegistreadUserList;
    AdapterChooseUserType adp_RegistreadUserType;
    RelativeLayout rl_Main, rl_NoData;
    GetLoginData getLoginResponse;
    LinearLayoutManager layoutManagerRegistereadUser;
    /**
     * Numeric user type sent as the only filterQuery value; starts at 1, the value of the first
     * "All" chip.
     */
    int int_UserType = 1;
    /**
     * True only when the last page came back full, so another page may exist; the scroll listener
     * clears it before requesting so further scroll events cannot start a second request.
     */
    boolean flag_loading_page = true;
    /**
     * Zero-based page number sent with the next request; advanced only after a full page of 10
     * arrives.
     */
    int pageOffsetForRegistreadList = 0;
    String str_UserId, str_EventId;

    /**
     * Order matters: views must exist before getRegisteredUserList reads edt_Search, session data
     * must supply str_EventId first, and addRegisteredUserList must build the type list before
     * setSelectedUserTypeBackground(0) walks it and notifies its adapter. The request may start
     * before the type strip exists because its reply arrives later through the callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_user_list);
        obj_GetUserList = this;
        findById();
        getSessionData();
        getRegisteredUserList(false);
        addRegisteredUserList();
        setAction();
        setSelectedUserTypeBackground(0);
    }

    /**
     * str_EventId comes from the saved login's ref filters and scopes every list request to that
     * event.
     */
    private void getSessionData() {
        sessionManager = new SessionManager(obj_GetUserList);
        getLoginResponse = Uttils.get_Login_Response_From_Shared_Prefs(obj_GetUserList);
        str_EventId = getLoginResponse.getRefFilters().getEventId();
        str_UserId = getLoginResponse.getId();
    }

    /**
     * The third constructor argument is the type number sent to the server; the order of adds is
     * the chip position used by the click listener and by setSelectedUserTypeBackground.
     */
    private void addRegisteredUserList() {
        list_RegistredUserTypeList = new ArrayList<>();
        list_RegistredUserTypeList.add(new GetRegistreadUserType("All", false, 1));
        list_RegistredUserTypeList.add(new GetRegistreadUserType("Attendees", false, 2));
        list_RegistredUserTypeList.add(new GetRegistreadUserType("Exhibitors", false, 3));
        list_RegistredUserTypeList.add(new GetRegistreadUserType("Speakers", false, 4));
        list_RegistredUserTypeList.add(new GetRegistreadUserType("Sponser", false, 6));
        adp_RegistreadUserType = new AdapterChooseUserType(obj_GetUserList, list_RegistredUserTypeList);
        rv_UserSelectedType.setAdapter(adp_RegistreadUserType);

    }

    /**
     * The type strip scrolls horizontally and the user list vertically; the vertical layout
     * manager is kept in a field because the scroll listener reads its counts.
     */
    private void findById() {
        rv_RegistreadUserList = (RecyclerView) findViewById(R.id.lv_RegistreadUserList);
        rv_UserSelectedType = (RecyclerView) findViewById(R.id.rv_UserType);
        edt_Search = (EditText) findViewById(R.id.edt_Search);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(obj_GetUserList);
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_UserSelectedType.setLayoutManager(mLayoutManager);
        layoutManagerRegistereadUser = new LinearLayoutManager(obj_GetUserList);
        layoutManagerRegistereadUser.setOrientation(RecyclerView.VERTICAL);
        rv_RegistreadUserList.setLayoutManager(layoutManagerRegistereadUser);
        rl_Main = (RelativeLayout) findViewById(R.id.rl_Main);
        rl_NoData = (RelativeLayout) findViewById(R.id.rl_NoDataFound);
    }

    /**
     * Builds one page request from the current page offset, search text, selected type and event
     * id, shows the progress dialog and enqueues the call; without a connection it shows a toast
     * and the empty view instead.
     */
    private void getRegisteredUserList(final boolean flag_ShowDialoug) {
        Log.e("Call", "Api Call");
        if (Uttils.isInternetConnect(obj_GetUserList)) {
            SetRegistreadUserResponse objSetRegistreadUserList = new SetRegistreadUserResponse();
            objSetRegistreadUserList.setSortBy(null);
            objSetRegistreadUserList.setSortOrder(null);
            objSetRegistreadUserList.setFacetField(null);
            objSetRegistreadUserList.setPage(pageOffsetForRegistreadList);
            // Page size; the callback compares the returned count against the same 10 to decide
            // whether more pages exist.
            objSetRegistreadUserList.setTotalInList(10);
            objSetRegistreadUserList.setQuery(null);
            objSetRegistreadUserList.setSearchText(edt_Search.getText().toString().trim());
            // The filter queries take lists, each holding a single value here: the selected type
            // and the event id.
            List<Integer> list_UserType = new ArrayList<>();
            list_UserType.add(int_UserType);
            List<String> list_EventId = new ArrayList<>();
            list_EventId.add(str_EventId);
            SetRegistreadUserFilterQuery objSetRegistreadUserListFilterQuery = new SetRegistreadUserFilterQuery();
            objSetRegistreadUserListFilterQuery.setUserType(list_UserType);
            SetRegistreadUserRefFilterQuery objSetRegistreadUserRefFilterQuery = new SetRegistreadUserRefFilterQuery();
            objSetRegistreadUserRefFilterQuery.setEventId(list_EventId);
            objSetRegistreadUserList.setRefFilterQuery(objSetRegistreadUserRefFilterQuery);
            objSetRegistreadUserList.setFilterQuery(objSetRegistreadUserListFilterQuery);
            Uttils.showDialoug(obj_GetUserList);
            // The call runs asynchronously and Retrofit delivers its callback on the main thread,
            // which lets the callback update views directly.
            final Call<GetRegistredUserListResponse> oCallRegistreadUserList = ApiHandler.getWebservice().getRegistreadUserList(objSetRegistreadUserList,Constant.str_ContentType);
            oCallRegistreadUserList.enqueue(new Callback<GetRegistredUserListResponse>() {
                @Override
                public void onResponse(Call<GetRegistredUserListResponse> call, Response<GetRegistredUserListResponse> response) {
                    // Any unsuccessful HTTP reply, a status other than "OK" or null data shows the
                    // empty view and stops paging.
                    Uttils.hideDialoug();
                    if (response.isSuccessful()) {
                        if (response.body().getStatus().equals("OK")) {
                            if (response.body().getData() != null) {
                                flag_loading_page = false;
                                if (list_RegistreadUserList == null) {
                                    list_RegistreadUserList = new ArrayList<>();
                                }
                                // Shows the list first, then switches to the empty view if the
                                // server reports zero total matches.
                                setNoData(1);
                                if (response.body().getData().getTotalInList() == 0) {
                                    setNoData(0);
                                }
                                list_RegistreadUserList.addAll(response.body().getData().getList());
                                // Later pages reuse the adapter that already holds this list, so
                                // notifying it is enough; page 0 builds a new adapter because the
                                // list object was just recreated.
                                if (pageOffsetForRegistreadList > 0) {
                                    adp_GetRegistreadUserList.notifyDataSetChanged();
                                } else {
                                    setListAdapter();
                                }
                                // A short page ends paging. Example: 25 matches arrive as 10, 10
                                // and 5; the offset goes 0 to 1 to 2, and the third reply of 5
                                // leaves the flag false.
                                if (response.body().getData().getList().size() < 10) {
                                    flag_loading_page = false;
                                } else {
                                    flag_loading_page = true;
                                    pageOffsetForRegistreadList++;
                                }
                            } else {
                                setNoData(0);
                                flag_loading_page = false;
                            }
                        } else {
                            setNoData(0);
                            flag_loading_page = false;
                        }
                    } else {
                        setNoData(0);
                        flag_loading_page = false;
                    }
                }

                @Override
                public void onFailure(Call<GetRegistredUserListResponse> call, Throwable t) {
                    Uttils.hideDialoug();
                    Uttils.showToast(obj_GetUserList, getResources().getString(R.string.oppssomthingwrong));
                    setNoData(0);

                }
            });
        } else {
            Uttils.showToast(obj_GetUserList, getResources().getString(R.string.no_internet));
            setNoData(0);
        }
    }

    /**
     * 0 shows the no-data layout and hides the list; any other value does the reverse.
     */
    private void setNoData(int flag) {
        if (flag == 0) {
            rl_Main.setVisibility(View.GONE);
            rl_NoData.setVisibility(View.VISIBLE);
        } else {
            rl_Main.setVisibility(View.VISIBLE);
            rl_NoData.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a new adapter to the current list object; needed whenever list_RegistreadUserList has
     * been replaced.
     */
    public void setListAdapter() {
        adp_GetRegistreadUserList = new AdapterGetRegistreadUserList(obj_GetUserList, list_RegistreadUserList);
        rv_RegistreadUserList.setAdapter(adp_GetRegistreadUserList);
    }

    public void setAction() {

        // Index 2 of getCompoundDrawables is the right drawable; an ACTION_UP whose raw x falls
        // within that drawable's width of the field's right edge acts as a clear button, wiping
        // the text and reloading page 0 only when there was text. Returning true consumes that
        // touch.
        edt_Search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int DRAWABLE_RIGHT = 2;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (event.getRawX() >= (edt_Search.getRight() - edt_Search.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        Log.e("Action", "Action");
                        if (edt_Search.getText().toString().length() > 0) {
                            clearData();
                            getRegisteredUserList(false);
                        }
                        return true;
                    }
                }
                return false;
            }
        });
        // Requests the next page only when the last item is visible, paging is allowed and the
        // list is not empty. Example: with 20 items, 6 visible and first visible position 14, 14
        // plus 6 equals 20, so the stored page offset is requested. The flag is restored when
        // offline so a later scroll can retry.
        rv_RegistreadUserList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManagerRegistereadUser.getChildCount();
                int totalItemCount = layoutManagerRegistereadUser.getItemCount();
                int pastVisiblesItems = layoutManagerRegistereadUser.findFirstVisibleItemPosition();
                if ((visibleItemCount + pastVisiblesItems) == totalItemCount) {
                    if (flag_loading_page == true) {
                        if (totalItemCount != 0) {
                            flag_loading_page = false;
                            if (Uttils.isInternetConnect(obj_GetUserList)) {
                                getRegisteredUserList(false);
                            } else {
                                flag_loading_page = true;
                            }
                        }
                    }
                }
            }

        });

        // Selecting a chip stores its type, resets paging and search text, requests page 0,
        // detaches the list adapter so old rows vanish until the reply binds a new one, and
        // highlights that chip.
        rv_UserSelectedType.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), rv_UserSelectedType, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                Log.e("Click", position + "");
                int_UserType = list_RegistredUserTypeList.get(position).getInt_UserType();
                clearData();
                getRegisteredUserList(false);
                rv_RegistreadUserList.setAdapter(null);
                setSelectedUserTypeBackground(position);
            }

            @Override
            public void onLongClick(View view, int position) {

            }

        }));
        // Done starts a fresh search from page 0 with the current text, which, unlike clearData,
        // is kept; returning false leaves the default handling of the action in place.
        edt_Search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Log.i("TAG", "Enter pressed");
                    flag_loading_page = false;
                    pageOffsetForRegistreadList = 0;
                    list_RegistreadUserList = null;
                    getRegisteredUserList(false);
                }
                return false;
            }
        });

        // The tapped entry is passed to ActivityUserDetail as Gson JSON under "RegistreadUser",
        // with its list position under "Position".
        rv_RegistreadUserList.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), rv_RegistreadUserList, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                GetRegisteradUserList objGetRegisteradUserList = list_RegistreadUserList.get(position);
                Gson gson = new Gson();
                String myJson = gson.toJson(objGetRegisteradUserList);
                Bundle bundle = new Bundle();
                bundle.putString("RegistreadUser", myJson);
                bundle.putInt("Position", position);
                Intent mIntent = new Intent(obj_GetUserList, ActivityUserDetail.class);
                mIntent.putExtras(bundle);
                startActivity(mIntent);
            }

            @Override
            public void onLongClick(View view, int position) {

            }

        }));
    }

    /**
     * Resets search text, page offset and list so the next reply starts a new list; the loading
     * flag stays false until that reply decides whether more pages exist.
     */
    private void clearData() {
        edt_Search.setText("");
        flag_loading_page = false;
        pageOffsetForRegistreadList = 0;
        list_RegistreadUserList = null;
    }

    /**
     * Marks only the chip at position as selected and every other chip unselected, then redraws
     * the strip.
     */
    private void setSelectedUserTypeBackground(int position) {
        for (int i = 0; i < list_RegistredUserTypeList.size(); i++) {
            if (i == position) {
                list_RegistredUserTypeList.get(i).setBl_IsSelected(true);
                Log.e("MyCondition", 0 + "");
            } else {
                list_RegistredUserTypeList.get(i).setBl_IsSelected(false);
                Log.e("MyCondition", 1 + "");
            }
        }
        adp_RegistreadUserType.notifyDataSetChanged();
    }

    private void filter(String text) {
        ArrayList<GetRegisteradUserList> arrFilterList = new ArrayList<>();
        if (list_RegistreadUserList != null) {
            for (int i = 0; i < list_RegistreadUserList.size(); i++) {
                if (list_RegistreadUserList.get(i).getFilter().getFirstName().toLowerCase().contains(text.toLowerCase())) {
                    Log.e("Test", "" + list_RegistreadUserList.get(i).getFilter().getFirstName());
                    arrFilterList.add(list_RegistreadUserList.get(i));
                }
            }
            adp_GetRegistreadUserList.filterList(arrFilterList);
        } else {
            Uttils.showToast(obj_GetUserList, "No Data Found!");
        }
    }
}
