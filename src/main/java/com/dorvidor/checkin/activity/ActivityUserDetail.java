/*
 * Shows one registered user's name and answer list, read from a JSON intent extra, and lets the
 * user replace the profile photo with a camera shot. Tapping the profile area starts the camera
 * with a FileProvider URI as the output. onActivityResult decodes that photo, scales it to 512
 * pixels wide, shows it, writes it to a fixed file under the app folder and calls uploadImage.
 * uploadImage posts that file as multipart and, when the reply carries data, passes its CDN URL to
 * uploadImageUrl, which posts it with the user ids. The progress dialog opened in uploadImage
 * stays up across both requests and is hidden in each of their ending branches.
 */
package com.dorvidor.checkin.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.dorvidor.checkin.R;
import com.dorvidor.checkin.adapter.AdapterUserDetail;
import com.dorvidor.checkin.api.ApiHandler;
import com.dorvidor.checkin.model.GetLoginResponse.GetLoginData;
import com.dorvidor.checkin.model.GetRegistreadUserListResponse.GetRegisteradUserList;
import com.dorvidor.checkin.model.GetRegistreadUserListResponse.GetRegistreadListAnswer;
import com.dorvidor.checkin.model.GetUploadImageResponse.GetUploadImageResponse;
import com.dorvidor.checkin.model.GetUploadImageURLResponse.GetUploadImageURLResponse;
import com.dorvidor.checkin.model.GetUploadImageURLResponse.SetUploadImageURLResponse;
import com.dorvidor.checkin.uttils.Constant;
import com.dorvidor.checkin.uttils.SessionManager;
import com.dorvidor.checkin.uttils.Uttils;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityUserDetail extends AppCompatActivity {
	
	RelativeLayout rl_EditUserDetail;
	
	ImageView iv_ProfileImage;
	
	TextView txt_Name;
	
	ListView lv_UserDetail;
	
	SessionManager sessionManager;
	
	GetLoginData getLoginResponse;
	
	String str_EventId, str_UserId;
	
	GetRegisteradUserList user_RegistredUser;
	
	/**
	 * Self reference used as the Context inside anonymous listeners and callbacks, where this
	 * would name the inner class instead of the activity.
	 */
	ActivityUserDetail obj_UserDetail;
	
	ArrayList<GetRegistreadListAnswer> list_UserLisDetail;
	
	int int_RegisterUserPosition;
	
	private static final int SELECT_FILE = 1888;
	
	private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
	
	/**
	 * Content URI given to the camera as EXTRA_OUTPUT; onActivityResult reads the photo back from
	 * it, and uploadImage takes the MIME type from it.
	 */
	private Uri fileUri;
	
	/**
	 * Starts as the camera file path, then is replaced with the path of the scaled copy that
	 * uploadImage sends.
	 */
	String str_ImagePath = "";
	
	String mCurrentPhotoPath;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_detail);
		this.obj_UserDetail = this;
		
		// Order matters here: views must be found before setDetailData fills them, and
		// setDetailData reads user_RegistredUser, which getIntentData sets.
		findById();
		getIntentData();
		setDetailData();
		setAction();
		getSessionData();
		
		
	}
	
	private void getSessionData() {
		sessionManager = new SessionManager(obj_UserDetail);
		getLoginResponse = Uttils.get_Login_Response_From_Shared_Prefs(obj_UserDetail);
		// The event id and user id come from the stored login response, not from the intent.
		str_EventId = getLoginResponse.getRefFilters().getEventId();
		str_UserId = getLoginResponse.getId();
	}
	
	/**
	 * Second upload step: sends the CDN URL as the logo for this registered user, keyed by the
	 * user id from its ref filter and by its own id.
	 */
	private void uploadImageUrl(String url) {
		
		SetUploadImageURLResponse setUploadImage = new SetUploadImageURLResponse();
		
		setUploadImage.setUserId(user_RegistredUser.getRefFilter().getUserId());
		setUploadImage.setEventUserId(user_RegistredUser.getId());
		setUploadImage.setLogo(url);
		
		
		
		Call<GetUploadImageURLResponse> call = ApiHandler.getWebservice().getUploadImageUrlResponse(setUploadImage);
		call.enqueue(new Callback<GetUploadImageURLResponse>() {
			@Override
			public void onResponse(Call<GetUploadImageURLResponse> call, Response<GetUploadImageURLResponse> response) {
				Log.e("Response", "" + response.isSuccessful());
				Uttils.hideDialoug();
				
				// A toast appears only for status OK; a successful reply with any other status
				// shows nothing, while HTTP errors and failures show the generic error text.
				if (response.isSuccessful()) {
					if (response.body().getStatus().equals("OK")) {
						Uttils.showToast(obj_UserDetail, response.body().getMessage());
					}
				} else Uttils.showToast(obj_UserDetail, getResources().getString(R.string.oppssomthingwrong));
				
				
			}
			
			@Override
			public void onFailure(Call<GetUploadImageURLResponse> call, Throwable t) {
				Log.e("Response", "" + t.getMessage());
				Uttils.hideDialoug();
				Uttils.showToast(obj_UserDetail, getResources().getString(R.string.oppssomthingwrong));
				
			}
		});
		
		
	}
	
	private void setAction() {
		
		rl_EditUserDetail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dispatchTakePictureIntent(CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
				
			}
		});
		
		
	}
	
	
	private void setDetailData() {
		list_UserLisDetail = new ArrayList<>();
		// The adapter keeps this list reference, so the rows are the answers of the registered
		// user parsed from the intent.
		list_UserLisDetail = user_RegistredUser.getAnswer();
		
		txt_Name.setText(user_RegistredUser.getFilter().getFirstName() + " " + user_RegistredUser.getFilter().getLastName());
		
		AdapterUserDetail adapterUserDetail = new AdapterUserDetail(obj_UserDetail, list_UserLisDetail);
		lv_UserDetail.setAdapter(adapterUserDetail);
		
	}
	
	private void findById() {
		
		iv_ProfileImage = findViewById(R.id.iv_ProfileImage);
		txt_Name = findViewById(R.id.txt_Name);
		lv_UserDetail = findViewById(R.id.lv_UserData);
		Uttils.setupFont(obj_UserDetail, txt_Name, Constant.FONT_LatoBold);
		rl_EditUserDetail = findViewById(R.id.rl_Profile);
		
	}
	
	private void getIntentData() {
		Bundle bundle = getIntent().getExtras();
		
		
		if (bundle != null) {
			// The extra holds the user as JSON, which Gson turns back into the model; Position
			// falls back to 0 when it is absent, as Bundle.getInt does.
			String data = bundle.getString("RegistreadUser");
			int_RegisterUserPosition = bundle.getInt("Position");
			Log.e("Data", data);
			
			user_RegistredUser = new Gson().fromJson(data, GetRegisteradUserList.class);
			
			Log.e("Position", "" + int_RegisterUserPosition);
			
		}
		
		
	}
	
	private void dispatchTakePictureIntent(int actionCode) {
		
		Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		
		// Nothing happens when no app can handle the camera intent.
		if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
			
			File photoFile = null;
			try {
				photoFile = createImageFile();
			} catch (IOException ex) {
				Uttils.showToast(obj_UserDetail, getResources().getString(R.string.oppssomthingwrong));
			}
			
			if (photoFile != null) {
				fileUri = null;
				try {
					// This calls createImageFile again, so the URI and mCurrentPhotoPath name a
					// second temp file rather than photoFile. The authority is the package name
					// plus .provider, which must match the FileProvider the app declares.
					fileUri = FileProvider.getUriForFile(obj_UserDetail, getApplicationContext().getPackageName() + ".provider", createImageFile());
				} catch (IOException e) {
					e.printStackTrace();
				}
				takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
				startActivityForResult(takePictureIntent, actionCode);
				
			}
			
		}
		
	}
	
	private File createImageFile() throws IOException {
		// Create an image file name
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
		// The prefix is JPEG_ plus the yyyyMMdd_HHmmss timestamp and an underscore. createTempFile
		// inserts a unique part before .jpg, so two calls in the same second still get different
		// files.
		String imageFileName = "JPEG_" + timeStamp + "_";
		
		// Files go to the public DCIM/Camera folder; createTempFile throws IOException if the file
		// cannot be created there.
		File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
				"Camera");
		
		File image = File.createTempFile(
				imageFileName,  /* prefix */
				".jpg",         /* suffix */
				storageDir      /* directory */
		);
		
		// Stored as a file: URI string for the created file.
		mCurrentPhotoPath = "file:" + image.getAbsolutePath();
		Log.e("CurrentPath", "" + mCurrentPhotoPath);
		
		return image;
	}
	
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Results for other request codes, and cancelled captures, are ignored.
		if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE && resultCode == RESULT_OK) {
			
			str_ImagePath = fileUri.getPath();
			
			Bitmap thumbnail = null;
			
			try {
				thumbnail = MediaStore.Images.Media.getBitmap(getContentResolver(), fileUri);
				
				Log.e("Image", "" + thumbnail);
				
				if (thumbnail != null) {
					// Doubles keep the ratio exact before truncation: a 4000x3000 photo gives
					// newHeight = (int)(3000 * 512 / 4000) = 384.
					double height = thumbnail.getHeight();
					double width = thumbnail.getWidth();
					double res = 512;
					
					// Scale to 512px wide, keeping the aspect ratio
					int newHeight = (int) (height * (res / width));
					
					thumbnail = Bitmap.createScaledBitmap(thumbnail, 512, newHeight, true);
					
					iv_ProfileImage.setImageBitmap(thumbnail);
					
					
					// Every capture overwrites the same Registration.png, and str_ImagePath below
					// must name that same folder and file for uploadImage to send it.
					createDirectoryAndSaveFile(thumbnail, "Registration.png");
					
					
					str_ImagePath = Environment.getExternalStorageDirectory() + File.separator + Constant.str_FolderPath + File.separator + "Registration.png";
					
					
					Log.e("ImagePath", str_ImagePath);
					
					uploadImage();
				}
				
			} catch (IOException e) {
				e.printStackTrace();
				Log.e("Error", e.getMessage());
			}
			
			// If getBitmap threw, thumbnail is still null here and the image view is cleared.
			iv_ProfileImage.setImageBitmap(thumbnail);
			
			
		}
		
		
	}
	
	/**
	 * Sends the file at str_ImagePath as the multipart part named file, along with a fixed
	 * description and the eui value. It must run after fileUri is set, because the MIME type is
	 * read from it.
	 */
	private void uploadImage() {
		
		File file = new File(str_ImagePath);
		
		RequestBody requestFile = RequestBody.create(MediaType.parse(getContentResolver().getType(fileUri)), file);
		
		MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
		
		String descriptionString = "hello, this is description speaking";
		RequestBody description =
				RequestBody.create(
						MultipartBody.FORM, descriptionString);
		// The dialog shown here is hidden by this call's failure and no-data branches, or later by
		// the callback in uploadImageUrl.
		Uttils.showDialoug(obj_UserDetail);
		Call<GetUploadImageResponse> call = ApiHandler.getWebservice().getUploadImageResponse("eui",description, body);
		call.enqueue(new Callback<GetUploadImageResponse>() {
			@Override
			public void onResponse(Call<GetUploadImageResponse> call, Response<GetUploadImageResponse> response) {
				Log.e("ResponseTest", "" + response.isSuccessful());
				
				if (response.isSuccessful()) {
					
					if (response.body().getData() != null) {
						
						Log.e("URL", response.body().getData().getCdnUrl());
						String url = response.body().getData().getCdnUrl();
						uploadImageUrl(url);
						
					} else Uttils.hideDialoug();
				} else Uttils.hideDialoug();
				
			}
			
			@Override
			public void onFailure(Call<GetUploadImageResponse> call, Throwable t) {
				Log.e("Response", "" + t.getMessage());
				Uttils.hideDialoug();
			}
		});
		
		
	}
	
	/**
	 * Creates the app folder if needed, replaces any existing file of that name and writes the
	 * bitmap at quality 100. A write error is printed and rethrown, so onActivityResult skips the
	 * upload.
	 */
	private void createDirectoryAndSaveFile(Bitmap thumbnail, String filename) throws IOException {
		
		File pictureFileDir = new File(Environment.getExternalStorageDirectory() + File.separator + Constant.str_FolderPath);
		if (!pictureFileDir.exists()) {
			//Create Image Directory
			pictureFileDir.mkdirs();
		}
		File file = new File(pictureFileDir, filename);
		if (file.exists()) {
			file.delete();
		}
		try {
			FileOutputStream fos = new FileOutputStream(file);
			thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.flush();
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	
	
	/**
	 * Copies a stream into a byte array with 1024-byte reads until read returns -1; 2500 bytes
	 * take reads of 1024, 1024 and 452. The stream is not closed here.
	 */
	public byte[] getBytes(InputStream inputStream) throws IOException {
		ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
		int bufferSize = 1024;
		byte[] buffer = new byte[bufferSize];
		
		int len = 0;
		while ((len = inputStream.read(buffer)) != -1) {
			byteBuffer.write(buffer, 0, len);
		}
		return byteBuffer.toByteArray();
	}
	
}
