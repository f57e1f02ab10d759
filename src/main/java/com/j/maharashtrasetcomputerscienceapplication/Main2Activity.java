/*
 * Shows the multiple-choice questions of one subject, one at a time, from a local database. The
 * user can step through them, check an answer, show another text for the current question, or
 * report it. onCreate calls myDb.copydatabase, then queries the question rows for the subject
 * taken from the "ans" extra. It fills the views from the first row and wires the buttons, and all
 * of these handlers share the cursor res, whose position marks the current question. Every text
 * read from a row passes through gd.setd with the "qs" extra before it is shown. StartApp ads show
 * at start and on every tenth Next press, and res is closed in onDestroy.
 */
package com.j.maharashtrasetcomputerscienceapplication;

import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.IOException;
import java.io.InputStream;

public class Main2Activity extends AppCompatActivity implements RewardedVideoAdListener {
    private InterstitialAd mInterstitialAd;
    TextView InHindi;
    /**
     * count is not read or written anywhere in this class.
     */
    private int count;
    DatabaseHelper myDb;
    getconn nt ;
    public Cursor res;
    public Cursor res1;
    String qt;
    getdataback gd;
    /**
     * Counts Next presses to pace the ads, starting at 1 in onCreate. Previous never changes it.
     */
    int xcount;
    /**
     * Passed to StartAppSDK.init at the start of onCreate, before any StartAppAd call.
     */
    private String appid = "YOUR_STARTAPP_APP_ID";
    /**
     * Created as a field with this activity, so it exists before onCreate runs. The SDK is
     * initialised at the start of onCreate, before loadAd is called on it.
     */
    private StartAppAd startapad = new StartAppAd(this);

    private StartAppNativeAd startAppNativeAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The SDK is initialised before super.onCreate and before every other StartApp call below.
        StartAppSDK.init(this, appid);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        StartAppAd.disableSplash();
        startAppNativeAd = new StartAppNativeAd(this);
        // The full-screen ad is loaded and then shown once each time the activity is created.
        startapad.loadAd(StartAppAd.AdMode.AUTOMATIC);
        StartAppAd.showAd(this);


        Intent intent = getIntent();
        xcount =1;
        myDb = new DatabaseHelper(this);
        nt = new getconn();
        InHindi = (TextView)findViewById(R.id.hinditext);

        // The "ans" extra must be present, because toString is called on it. Only the part after
        // its first space is kept: "3 Networking" becomes "Networking", while a value with no
        // space gives indexOf -1, so substring(0) keeps it whole.
        String data = intent.getStringExtra("ans").toString();
        qt = intent.getStringExtra("qs");
        gd = new getdataback();
        int indx = data.indexOf(" ");
        data = data.substring(indx+1);

        try {
            // Any IOException from the copy is only printed, and the query below still runs
            // against whatever database is then there.
            myDb.copydatabase(getApplicationInfo().dataDir+"/databases/data.db","banner.png");
        }catch (IOException e){
            e.printStackTrace();
        }

        // sqlEscapeString wraps the subject in single quotes and doubles any quote inside it, so
        // O'Hara becomes 'O''Hara' and the condition reads sub ='O''Hara'.
        res = myDb.getAllData("sub =" + DatabaseUtils.sqlEscapeString(data),"qst");

        // With no rows, none of the question views are filled and Next, Previous, End and the
        // option buttons get no listener. Only Report and Hindi are wired, and both return early.
        if(res.getCount() >0) {
            res.moveToFirst();

            final TextView Qstpara = (TextView)findViewById(R.id.Qstpara);
            Qstpara.setText("");

            final ImageView Qstimg = (ImageView)findViewById(R.id.qstimg);
            Qstimg.setImageResource(0);

            final TextView Qst = (TextView)findViewById(R.id.Qst);
            final RadioButton optA = (RadioButton)findViewById(R.id.OptA);
            final RadioButton optB = (RadioButton)findViewById(R.id.OptB);
            final RadioButton optC = (RadioButton)findViewById(R.id.OptC);
            final RadioButton optD = (RadioButton)findViewById(R.id.OptD);



            Button prebnt = (Button)findViewById(R.id.PreBnt);
            Button nextbtn = (Button)findViewById(R.id.NxtBnt);
            Button Endbnt = (Button)findViewById(R.id.EndBnt);


            // Column 0 is the question text, and columns 1 to 4 fill options A to D in order.
            Qst.setText(gd.setd(res.getString(0).toString(),qt));

            optA.setText(gd.setd(res.getString(1).toString(),qt));

            optB.setText(gd.setd(res.getString(2).toString(),qt));

            optC.setText(gd.setd(res.getString(3).toString(),qt));

            optD.setText(gd.setd(res.getString(4).toString(),qt));

            // The first question's image options get their pictures as Next and Previous give them.
            RadioButton[] opts = {optA, optB, optC, optD};
            // Column i holds the option text and column i+10 holds its picture name. So option A
            // (i=1) loads column 11 plus ".png" from assets, and D (i=4) loads column 14.
            for (int i = 1; i <= 4; i++) {
                if (gd.setd(res.getString(i),qt).toString().trim().equals(".")){
                    Drawable img = new BitmapDrawable(getResources(), getBitmapFromAssets(res.getString(i + 10).toString()+".png"));
                    // setCompoundDrawables draws nothing unless the drawable has bounds, so they
                    // are set to the picture's own size.
                    img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
                    opts[i - 1].setCompoundDrawables(img, null, null,null);
                }
            }

              // Column 9 links the question to a passage row. The value "1" means there is none;
              // any other trimmed value, such as "4", is looked up as sno='4' in "pf".
              if(!res.getString(9).toString().trim().equals("1")){

                  res1 = myDb.getAllData("sno='" + res.getString(9).toString().trim() + "'","pf");
                  if(res1.getCount() >0) {
                      res1.moveToFirst();
                      Qstpara.setText(res1.getString(1).toString());
                      // This compareTo is lexicographic, not numeric. "2" and "12" pass and load a
                      // picture, while "1" and "0" do not.
                      if(res1.getString(2).toString().trim().compareTo("1")>0) {
                          Qstimg.setImageBitmap(getBitmapFromAssets(res1.getString(2).toString() + ".png"));
                      }
                  }
                  // res1 is reassigned and closed on every lookup, so it never stays open between
                  // questions.
                  res1.close();
              }


            nextbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // finish() only schedules the close, so the handler returns after it.
                    if(!nt.isNetworkAvailable(Main2Activity.this)) {
                        Toast.makeText(getApplicationContext(), "Check Internet Connection", Toast.LENGTH_LONG).show();
                        finish();
                        return;
                    }
                    // xcount rises before the last-row check, so presses on the last question
                    // still count. It starts at 1, so the ninth press makes it 10 and shows an ad,
                    // then the 19th, the 29th and so on.
                    xcount ++;
                    InHindi.setText("");
                    // show an ad every tenth question
                    if (xcount%10 ==0){
                      startapad.loadAd();
                      startAppNativeAd.loadAd(new NativeAdPreferences());
                        StartAppAd.showAd(Main2Activity.this);
                    }



                    // On the last row the press only counts and clears InHindi; the cursor and
                    // views stay as they are.
                    if (!res.isLast()){
                        res.moveToNext();
                        final TextView Qstpara = (TextView)findViewById(R.id.Qstpara);
                        Qstpara.setText("");

                        final ImageView Qstimg = (ImageView)findViewById(R.id.qstimg);
                        Qstimg.setImageResource(0);

                        final TextView Qst = (TextView)findViewById(R.id.Qst);
                        final RadioButton optA = (RadioButton)findViewById(R.id.OptA);
                        final RadioButton optB = (RadioButton)findViewById(R.id.OptB);
                        final RadioButton optC = (RadioButton)findViewById(R.id.OptC);
                        final RadioButton optD = (RadioButton)findViewById(R.id.OptD);
                        // The previous question's option pictures and answer marks are removed
                        // first. The blocks below only set a drawable when one is needed, so
                        // without this step stale pictures would remain.
                        optA.setCompoundDrawables(null, null, null, null);
                        optB.setCompoundDrawables(null, null, null, null);
                        optC.setCompoundDrawables(null, null, null, null);
                        optD.setCompoundDrawables(null, null, null, null);
                        RadioGroup mRadioGroup = (RadioGroup) findViewById(R.id.ansGroup);
                        // The radio selection and the answer text from qstDes belong to the
                        // previous question, so they are cleared too.
                        mRadioGroup.clearCheck();
                        TextView resultsTV = (TextView) findViewById(R.id.qstDes);
                        resultsTV.setText("");

                        Qst.setText(gd.setd(res.getString(0).toString(),qt));

                        optA.setText(gd.setd(res.getString(1).toString(),qt));

                        optB.setText(gd.setd(res.getString(2).toString(),qt));

                        optC.setText(gd.setd(res.getString(3).toString(),qt));

                        optD.setText(gd.setd(res.getString(4).toString(),qt));

                        // Same rule as the loop in onCreate, written out per option: a "." option
                        // shows the picture named in columns 11 to 14.
                        if (gd.setd(res.getString(1),qt).toString().trim().equals(".")){

                           Drawable img = new BitmapDrawable(getResources(), getBitmapFromAssets(res.getString(11).toString()+".png"));

                            img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
                            optA.setCompoundDrawables(img, null, null,null);



                        }
                        if (gd.setd(res.getString(2),qt).toString().trim().equals(".")){

                            Drawable img = new BitmapDrawable(getResources(), getBitmapFromAssets(res.getString(12).toString()+".png"));

                            img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
                            optB.setCompoundDrawables(img, null, null,null);



                        }


                        if (gd.setd(res.getString(3),qt).toString().trim().equals(".")){

                            Drawable img = new BitmapDrawable(getResources(), getBitmapFromAssets(res.getString(13).toString()+".png"));

                            img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
                            optC.setCompoundDrawables(img, null, null,null);



                        }


                        if (gd.setd(res.getString(4),qt).toString().trim().equals(".")){

                            Drawable img = new BitmapDrawable(getResources(), getBitmapFromAssets(res.getString(14).toString()+".png"));

                            img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
                            optD.setCompoundDrawables(img, null, null,null);



                        }

                        // Same passage lookup as in onCreate, run for the newly current row.
                        if(!res.getString(9).toString().trim().equals("1")){

                            res1 = myDb.getAllData("sno='" + res.getString(9).toString().trim() + "'","pf");
                            if(res1.getCount() >0) {
                                res1.moveToFirst();
                                Qstpara.setText(res1.getString(1).toString());
                                if(res1.getString(2).toString().trim().compareTo("1")>0) {
                                    Qstimg.setImageBitmap(getBitmapFromAssets(res1.getString(2).toString() + ".png"));
                                }
                            }
                            res1.close();
                        }
                        }
                }
            });
            prebnt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Previous clears InHindi before its network check, while Next clears it
                    // after. Either way the extra text never carries over to another question.
                    InHindi.setText("");
                    if(!nt.isNetworkAvailable(Main2Activity.this)) {
                        Toast.makeText(getApplicationContext(), "Check Internet Connection", Toast.LENGTH_LONG).show();
                        finish();
                        return;
                    }
                    // On the first row nothing moves or redraws. Previous never touches xcount, so
                    // it never triggers an ad.
                    if (!res.isFirst()){
                        res.moveToPrevious();
                        final TextView Qstpara = (TextView)findViewById(R.id.Qstpara);
                        Qstpara.setText("");

                        final ImageView Qstimg = (ImageView)findViewById(R.id.qstimg);
                        Qstimg.setImageResource(0);

                        final TextView Qst = (TextView)findViewById(R.id.Qst);
                        final RadioButton optA = (RadioButton)findViewById(R.id.OptA);
                        final RadioButton optB = (RadioButton)findViewById(R.id.OptB);
                        final RadioButton optC = (RadioButton)findViewById(R.id.OptC);
                        final RadioButton optD = (RadioButton)findViewById(R.id.OptD);
                        // As in Next, leftover pictures and marks are cleared before the row is
                        // redrawn.
                        optA.setCompoundDrawables(null, null, null, null);
                        optB.setCompoundDrawables(null, null, null, null);
                        optC.setCompoundDrawables(null, null, null, null);
                        optD.setCompoundDrawables(null, null, null, null);
                        RadioGroup mRadioGroup = (RadioGroup) findViewById(R.id.ansGroup);
                        mRadioGroup.clearCheck();
                        TextView resultsTV = (TextView) findViewById(R.id.qstDes);
                        resultsTV.setText("");


                        Qst.setText(gd.setd(res.getString(0).toString(),qt));

                        optA.setText(gd.setd(res.getString(1).toString(),qt));

                        optB.setText(gd.setd(res.getString(2).toString(),qt));

                        optC.setText(gd.setd(res.getString(3).toString(),qt));

                        optD.setText(gd.setd(res.getString(4).toString(),qt));



                        if (gd.setd(res.getString(1),qt).toString().trim().equals(".")){

                            Drawable img = new BitmapDrawable(getResources(), getBitmapFromAssets(res.getString(11).toString()+".png"));

                            img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
                            optA.setCompoundDrawables(img, null, null,null);



                        }
                        if (gd.setd(res.getString(2),qt).toString().trim().equals(".")){

                            Drawable img = new BitmapDrawable(getResources(), getBitmapFromAssets(res.getString(12).toString()+".png"));

                            img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
                            optB.setCompoundDrawables(img, null, null,null);



                        }


                        if (gd.setd(res.getString(3),qt).toString().trim().equals(".")){

                            Drawable img = new BitmapDrawable(getResources(), getBitmapFromAssets(res.getString(13).toString()+".png"));

                            img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
                            optC.setCompoundDrawables(img, null, null,null);



                        }


                        if (gd.setd(res.getString(4),qt).toString().trim().equals(".")){

                            Drawable img = new BitmapDrawable(getResources(), getBitmapFromAssets(res.getString(14).toString()+".png"));

                            img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
                            optD.setCompoundDrawables(img, null, null,null);



                        }
                        // Passage lookup for the row reached by moving back.
                        if(!res.getString(9).toString().trim().equals("1")){

                            res1 = myDb.getAllData("sno='" + res.getString(9).toString().trim() + "'","pf");
                            if(res1.getCount() >0) {
                                res1.moveToFirst();
                                Qstpara.setText(res1.getString(1).toString());
                                if(res1.getString(2).toString().trim().compareTo("1")>0) {
                                    Qstimg.setImageBitmap(getBitmapFromAssets(res1.getString(2).toString() + ".png"));
                                }
                            }
                            res1.close();
                        }
                    }
                }
            });

            Endbnt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Ends the activity; the cursor is then closed in onDestroy.
                    finish();
                }
            });

            RadioGroup mRadioGroup = (RadioGroup) findViewById(R.id.ansGroup);
            // Starts the first question with no option selected.
            mRadioGroup.clearCheck();
            optA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    TextView resultsTV = (TextView) findViewById(R.id.qstDes);
                    // Column 6 is the correct letter and column 5 the explanation. Option A puts
                    // the explanation on the next line without the "Description : " label that B
                    // to D add.
                    resultsTV.setText("Correct Answer : " +gd.setd(res.getString(6),qt)+"\n"+gd.setd(res.getString(5),qt));

                    RadioButton r1 = (RadioButton) findViewById(R.id.OptA);
                    Drawable img;

                     // When column 1 shows ".", no tick or cross is drawn on this option. Only the
                     // answer text above is shown.
                     if (gd.setd(res.getString(1),qt).equals(".")){

                     }else{
                         // matches is a whole-string regex, so only a trimmed value of exactly "A"
                         // draws the tick. A value like "a" or "A)" draws the cross.
                         if (gd.setd(res.getString(6),qt).trim().matches("A")){
                             img=getResources().getDrawable( R.drawable.ic_done_black_24dp);
                         }else{
                             img =getResources().getDrawable( R.drawable.ic_clear_black_24dp);
                         }
                         img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
                         // The mark goes on the right side. Passing null for the left side removes
                         // any option picture, which is why "." options skip this step. The mark
                         // stays until Next or Previous clears it, so tapping several options
                         // marks each one.
                         r1.setCompoundDrawables(null, null, img, null);
                     }





                }
            });

            optB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    TextView resultsTV = (TextView) findViewById(R.id.qstDes);
                    // Reads the row at the cursor's current position, so the answer always matches
                    // the question on screen.
                    resultsTV.setText("Correct Answer : " +gd.setd(res.getString(6),qt)+"\nDescription : "+gd.setd(res.getString(5),qt));
                    RadioButton r1 = (RadioButton) findViewById(R.id.OptB);
                    Drawable img;

                    // A "." option keeps its left-side picture because no mark is set here.
                    // Setting one would replace all four sides and clear the picture.
                    if (gd.setd(res.getString(2),qt).equals(".")){
                    }else{
                        // Tick only when the trimmed answer column is exactly "B"; otherwise the
                        // cross is drawn.
                        if (gd.setd(res.getString(6),qt).trim().matches("B")){
                            img=getResources().getDrawable( R.drawable.ic_done_black_24dp);
                        }else{
                            img =getResources().getDrawable( R.drawable.ic_clear_black_24dp);
                        }
                        img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
                        r1.setCompoundDrawables(null, null, img, null);
                    }






                }
            });

            optC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    TextView resultsTV = (TextView) findViewById(R.id.qstDes);
                    // Same answer text as B and D, taken from the current row.
                    resultsTV.setText("Correct Answer : " +gd.setd(res.getString(6),qt)+"\nDescription : "+gd.setd(res.getString(5),qt));

                    RadioButton r1 = (RadioButton) findViewById(R.id.OptC);
                    Drawable img;

                    if (gd.setd(res.getString(3),qt).equals(".")){

                    }else{
                        // Tick only for an answer of exactly "C".
                        if (gd.setd(res.getString(6),qt).trim().matches("C")){
                            img=getResources().getDrawable( R.drawable.ic_done_black_24dp);
                        }else{
                            img =getResources().getDrawable( R.drawable.ic_clear_black_24dp);
                        }
                        img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
                        r1.setCompoundDrawables(null, null, img, null);
                    }


                }
            });

            optD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    TextView resultsTV = (TextView) findViewById(R.id.qstDes);
                    // Same answer text as the other options, taken from the current row.
                    resultsTV.setText("Correct Answer : " +gd.setd(res.getString(6),qt)+"\nDescription : "+gd.setd(res.getString(5),qt));
                    RadioButton r1 = (RadioButton) findViewById(R.id.OptD);

                    Drawable img;
                    if (gd.setd(res.getString(4),qt).equals(".")){

                    }else{
                        // Tick only for an answer of exactly "D".
                        if (gd.setd(res.getString(6),qt).trim().matches("D")){
                            img=getResources().getDrawable( R.drawable.ic_done_black_24dp);
                        }else{
                            img =getResources().getDrawable( R.drawable.ic_clear_black_24dp);
                        }
                        img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
                        r1.setCompoundDrawables(null, null, img, null);
                    }





                }
            });


        }




        // This listener is set even when the query returned no rows. It then does nothing; else it
        // reads the row at the cursor's current position.
        Button reportqst = (Button) findViewById(R.id.ReportQ);
        reportqst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (res.getCount() == 0) {
                    return;
                }
                // Main3Activity receives the current row's answer and question text, both already
                // passed through gd.setd.
                final Intent intent = new Intent(Main2Activity.this,Main3Activity.class);
                intent.putExtra("ans",gd.setd(res.getString(6).toString(),qt));
                intent.putExtra("qst",gd.setd(res.getString(0).toString(),qt));
                startActivity(intent);



            }
        });


        Button Hindi = (Button)findViewById(R.id.BuntHindi);
        Hindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Column 10 is shown in its own view, and every Next or Previous press clears it
                // again. A paper without questions shows nothing.
                if (res.getCount() == 0) {
                    return;
                }
                // Shows the current row's column 10 in InHindi until the next move clears it.
                InHindi.setText(gd.setd(res.getString(10).toString(),qt));

            }
        });

    }
    private void showInterstitial() {

        if (mInterstitialAd.isLoaded()) {

            mInterstitialAd.show();

        }

    }


    /**
     * The file name is an asset path including ".png". If opening fails, the error is only logged
     * and decoding still runs on the null stream. An opened stream is closed after decoding.
     */
    public Bitmap getBitmapFromAssets(String fileName) {
        AssetManager am = getAssets();
        InputStream is = null;
        try {
            is = am.open(fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // BitmapFactory returns null when the stream cannot be decoded, so callers get a null
        // bitmap when an asset is missing or unreadable.
        Bitmap bitmap = BitmapFactory.decodeStream(is);
        try {
            if (is != null) is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The null result goes straight into BitmapDrawable or setImageBitmap at every call site,
        // so a missing asset shows no picture.
        return bitmap;

    }


    private static final String SAMPLE_AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private AdView mAdView;

    private RewardedVideoAd mRewardedVideoAd;








    /**
     * Takes a View, matching the signature of a layout onClick handler. It shows an ad only when
     * one has been assigned and finished loading.
     */
    public void showRewardedAd(View view) {
        if (mRewardedVideoAd != null && mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }

    }

    @Override
    protected void onDestroy() {

        // Closes the question cursor that every handler reads. The passage cursor res1 is already
        // closed after each lookup.
        res.close();
        super.onDestroy();
    }

    private void loadRewardedVideoAd() {
        if (!mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.loadAd(SAMPLE_AD_UNIT_ID,
                    new AdRequest.Builder().build());
        }
    }
    private void showRewardedVideo() {


        if (mRewardedVideoAd.isLoaded()) {

            mRewardedVideoAd.show();

        }
    }

    /**
     * The activity implements every RewardedVideoAdListener callback with an empty body, so
     * rewarded-ad events change nothing here.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }


    RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {
        @Override
        public void onRewardedVideoAdLoaded() {

        }

        @Override
        public void onRewardedVideoAdOpened() {

        }

        @Override
        public void onRewardedVideoStarted() {

        }

        @Override
        public void onRewardedVideoAdClosed() {

        }

        @Override
        public void onRewarded(RewardItem rewardItem) {



        }

        @Override
        public void onRewardedVideoAdLeftApplication() {

        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int i) {

        }

        @Override
        public void onRewardedVideoCompleted() {

        }
    };
}
