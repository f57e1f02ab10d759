/*
 * One-time screen that asks for an email address before the app is used. When the address passes
 * Android's email pattern and getconn reports a network, it posts the address and a fixed tag
 * through a Volley queue. It then clears the isFirstRun flag that selpap checks, opens a share
 * chooser for the app's store page and finishes. Back is ignored, so a valid submission is the
 * only way to leave.
 */
package com.j.maharashtrasetcomputerscienceapplication;

import android.os.Bundle;
import android.support.v4.app.ShareCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

public class firstTime extends AppCompatActivity{
    RequestQueue queue;
    getconn nt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_time);
        ImageButton b = (ImageButton)findViewById(R.id.acept);
        final EditText vemail = (EditText)findViewById(R.id.editText);
        // The queue uses the application context, so it is not tied to this activity.
        queue = Volley.newRequestQueue(this.getApplicationContext());
        nt = new getconn();
        b.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {
                    if (isValidEmail(vemail.getText().toString()) && nt.isNetworkAvailable(firstTime.this)){
                        // Volley sends the request asynchronously; the preference write and finish
                        // below do not wait for the response.
                        postData1( vemail.getText().toString(),"MSETCS");
                        //Storing
                        getSharedPreferences("msetcsPREFERENCE", MODE_PRIVATE)
                                .edit()
                                .putBoolean("isFirstRun", false)
                                .commit();
                    ShareCompat.IntentBuilder.from(firstTime.this)
                            .setType("text/plain")
                            .setChooserTitle("Maharashtra State Eligibility Test")
                            .setText("http://play.google.com/store/apps/details?id=" + getPackageName())
                            .startChooser();
                        finish();
                    } else
                        Toast.makeText(getApplicationContext(), "Please enter Valid e-mail address and Turn On Data Connection", Toast.LENGTH_LONG).show();
                    }
        });
    }
    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }
        @Override
        public void onBackPressed() { }

    public   void  postData1(String e,String p){
        StringRequest r = new StringRequest(Request.Method.POST, "https://docs.google.com/forms/d/e/FORM_ID_PLACEHOLDER/formResponse", new Response.Listener<String>() {
            @Override
            public void onResponse(String data) {
                // Any non-empty response body counts as success, and an empty one as failure.
                if(data.length()>0){
                    Toast.makeText(firstTime.this, "Thanks for accepting", Toast.LENGTH_LONG).show();

                }
                else {
                    Toast.makeText(firstTime.this, "Try again", Toast.LENGTH_LONG).show();

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Toast.makeText(firstTime.this, "Error in submiting please check INTERNET or try again", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String,String> params  = new HashMap<String,String>();
                // These are the form's field keys for the address and for the tag.
                params.put("entry.1972422991", e);
                params.put("entry.914666887", p);
                return params;
            }
        };
        // A 50-second timeout with zero retries means a slow or failed submission reaches the
        // error listener once and is not resent.
        r.setRetryPolicy(new DefaultRetryPolicy(50000,
                0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(r);
    }
}
