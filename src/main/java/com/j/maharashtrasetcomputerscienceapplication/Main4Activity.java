/*
 * Drives a multiple-choice test screen backed by one database cursor. onCreate prepares the
 * database and takes column 0 of the first row of a distinct "sub" query on "qst". It loads every
 * "qst" row with that value into res and draws the first row as a question with four options, an
 * optional passage and option images. Next and Previous move res one row and redraw the same
 * widgets, while the radio group listener stores the chosen letter in TestAs at res's current
 * position; that position links what is shown, what is recorded and what the Report and Hindi
 * buttons read. End copies TestAs into three arrays and passes them to Main5Activity, and ads load
 * at start and on some Next presses.
 */
package com.j.maharashtrasetcomputerscienceapplication;

import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;
import java.io.InputStream;

public class Main4Activity extends AppCompatActivity {

    DatabaseHelper myDb;
    /**
     * Cursor over the current subject's questions, kept open for the activity's life and closed in
     * onDestroy; every listener reads the row at its current position, so moving it changes what
     * Report, Hindi and the answer listener act on.
     */
    public Cursor res;
    /**
     * Reused for each passage lookup and closed right after its row is read.
     */
    public Cursor res1;
    getconn nt;
    private AdView mAdView;
    //for using interstitial ad
    private InterstitialAd mInterstitialAd;
    private int count;

    getdataback gd;

    String qt;
    TextView InHindi;

    /**
     * Counts Next presses that pass the connectivity check, starting from 1; it rises even when
     * res is already on the last row.
     */
    int xcount;

    // per question: serial no, correct answer, chosen option (A/B/C/D)
    public String[][] TestAs = new String[100][3];
    int posno=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);

        // Initialized before the banner request and any interstitial request below.
        MobileAds.initialize(this,
                "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");



        //For banner add
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Intent intent = getIntent();
        xcount=1;
        myDb = new DatabaseHelper(this);
        nt = new getconn();
        InHindi=(TextView)findViewById(R.id.hinditext);
        final String ans=intent.getStringExtra("ans").toString();
        // Read once, then passed with every column value to gd.setd and forwarded to Main5Activity
        // under "qt".
        qt=intent.getStringExtra("qs");
        gd=new getdataback();

        try {
            // Runs before the queries below; an IOException is only printed, so the queries still
            // run if it fails.
            myDb.copydatabase(getApplicationInfo().dataDir + "/databases/data.db", "banner.png");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Only column 0 of the first distinct row is used: it becomes the value in the filter
        // sub='<value>' for the full query on "qst".
        res=myDb.getDistinctDatatest("sub", "qst");
        res.moveToFirst();
        // Keeps a handle on the first cursor so it can still be closed after res is pointed at the
        // question cursor.
        Cursor subjects = res;
        res = myDb.getAllDatatest("sub='"+res.getString(0).toString()+"'", "qst");
        subjects.close();


        // Final so the End listener can capture it; it bounds how many TestAs rows are copied out.
        final int totq1 = res.getCount();
        // With no rows, none of the navigation, answer or End listeners are set up.
        if (res.getCount() > 0) {


            res.moveToFirst();
            posno = res.getPosition() + 1;
            final TextView Qstpara = (TextView) findViewById(R.id.Qstpara);
            Qstpara.setText("");
            ImageView Qstimg = (ImageView) findViewById(R.id.qstimg);
            Qstimg.setImageResource(0);
            TextView txtquestion = (TextView) findViewById(R.id.Qst);
            RadioButton rbA = (RadioButton) findViewById(R.id.OptA);
            RadioButton rbB = (RadioButton) findViewById(R.id.OptB);
            RadioButton rbC = (RadioButton) findViewById(R.id.OptC);
            RadioButton rbD = (RadioButton) findViewById(R.id.OptD);
            Button prebnt = (Button) findViewById(R.id.PreBnt);
            Button nxt = (Button) findViewById(R.id.NxtBnt);
            Button end = (Button) findViewById(R.id.EndBnt);

            //For showing First  Question and Answer:
            txtquestion.setText(gd.setd(res.getString(0).toString(), qt));
            rbA.setText(gd.setd(res.getString(1).toString(),qt));
            rbB.setText(gd.setd(res.getString(2).toString(), qt));
            rbC.setText(gd.setd(res.getString(3).toString(), qt));
            rbD.setText(gd.setd(res.getString(4).toString(), qt));
            // TestAs rows are indexed by cursor position and filled only when a row is shown, so a
            // question never reached keeps null here.
            TestAs[res.getPosition()][0] = res.getString(15).toString();
            TestAs[res.getPosition()][1] = gd.setd(res.getString(6).toString(), qt);

            // The first question's image options get their pictures as Next and Previous give them.
            RadioButton[] opts = {rbA, rbB, rbC, rbD};
            // Option i lives in column i and its image name in column i + 10, so option C (column
            // 3) uses column 13 plus ".png"; a trimmed value of "." marks an option drawn as an
            // image.
            for (int i = 1; i <= 4; i++) {
                if(gd.setd(res.getString(i),qt).toString().trim().equals(".")) {
                    Drawable dr = new BitmapDrawable(getResources(), (getBitmapFromAssets(res.getString(i + 10).toString() + ".png")));
                    dr.setBounds(0, 0, dr.getIntrinsicWidth(), dr.getIntrinsicHeight());
                    opts[i - 1].setCompoundDrawables(dr, null, null, null);
                }
            }

            // Column 9 points at a row in "pf" whose column 1 is passage text and whose column 2
            // is an image name; "1" means no passage.
            if (!res.getString(9).toString().trim().equals("1")) {
                res1 = myDb.getAllData("sno='" + res.getString(9).toString().trim() + "'", "pf");
                if (res1.getCount() > 0) {
                    res1.moveToFirst();
                    Qstpara.setText(res1.getString(1).toString());
                    // Lexicographic compare against "1": a name like "12" or "2" sorts after it
                    // and is drawn, while "1" itself or "0" is not.
                    if(res1.getString(2).toString().trim().compareTo("1")>0)
                    {
                        Qstimg.setImageBitmap(getBitmapFromAssets(res1.getString(2).toString()+".png"));
                    }
                }
                res1.close();
            }


            // Advances one row and redraws everything the first row set, first clearing what the
            // previous row left in place.
            nxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //For unable on conection
                    boolean conn=nt.isNetworkAvailable(Main4Activity.this);
                    // When the check returns false the screen closes with a toast instead of
                    // moving on.
                    if(!conn) {
                        Toast.makeText(getApplicationContext(), "Check Internet Connection", Toast.LENGTH_LONG).show();
                        finish();
                        return;

                    }

                    xcount++;
                    InHindi.setText("");
                        //Show an interstitial ad every 10 questions

                        if(xcount%10==0) {
                            mInterstitialAd = new InterstitialAd(Main4Activity.this);
                            mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                            AdRequest adRequest = new AdRequest.Builder().build();
                            mInterstitialAd.loadAd(adRequest);
                            mInterstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    showInterstitial();
                                }
                            });
                        }




                    // On the last row nothing is redrawn; only the counter and the cleared Hindi
                    // text change.
                    if (!res.isLast()) {
                        res.moveToNext();
                        TextView Qstpara = (TextView) findViewById(R.id.Qstpara);
                        Qstpara.setText("");
                        ImageView Qstimg = (ImageView) findViewById(R.id.qstimg);
                        Qstimg.setImageResource(0);


                        TextView txtquestion = (TextView) findViewById(R.id.Qst);
                        RadioButton rbA = (RadioButton) findViewById(R.id.OptA);
                        RadioButton rbB = (RadioButton) findViewById(R.id.OptB);
                        RadioButton rbC = (RadioButton) findViewById(R.id.OptC);
                        RadioButton rbD = (RadioButton) findViewById(R.id.OptD);
                        // Option images are only ever added, never replaced, so those from the
                        // previous row must be removed first.
                        rbA.setCompoundDrawables(null, null, null, null);
                        rbB.setCompoundDrawables(null, null, null, null);
                        rbC.setCompoundDrawables(null, null, null, null);
                        rbD.setCompoundDrawables(null, null, null, null);
                        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.ansGroup);
                        // clearCheck runs after the cursor moved, but with nothing checked the
                        // answer listener writes no letter, so no stored choice is overwritten.
                        radioGroup.clearCheck();
                        TextView resultsTV= (TextView) findViewById(R.id.qstDes);
                        resultsTV.setText("");

                        //For showing
                        txtquestion.setText(gd.setd(res.getString(0).toString(),qt));
                        rbA.setText(gd.setd(res.getString(1).toString(),qt));
                        rbB.setText(gd.setd(res.getString(2).toString(), qt));
                        rbC.setText(gd.setd(res.getString(3).toString(), qt));
                        rbD.setText(gd.setd(res.getString(4).toString(), qt));
                        TestAs[res.getPosition()][0] = res.getString(15).toString();
                        TestAs[res.getPosition()][1] = gd.setd(res.getString(6).toString(), qt);

                        // Restores an earlier choice for this row; setChecked fires the answer
                        // listener, which writes the same letter back.
                        if (TestAs[res.getPosition()][2] != null) {
                            switch (TestAs[res.getPosition()][2]) {
                                case "A":
                                    rbA.setChecked(true);
                                    break;
                                case "B":
                                    rbB.setChecked(true);
                                    break;
                                case "C":
                                    rbC.setChecked(true);
                                    break;
                                case "D":
                                    rbD.setChecked(true);
                                    break;
                            }
                        }

                        // Same image rule as in onCreate, unrolled per option: columns 1 to 4 hold
                        // the text, columns 11 to 14 the image name.
                        if(gd.setd(res.getString(1),qt).toString().trim().equals(".")) {
                            Drawable dr = new BitmapDrawable(getResources(), (getBitmapFromAssets(res.getString(11).toString() + ".png")));
                            dr.setBounds(0, 0, dr.getIntrinsicWidth(), dr.getIntrinsicHeight());
                            rbA.setCompoundDrawables(dr, null, null, null);
                        }
                        if(gd.setd(res.getString(2),qt).toString().trim().equals(".")) {
                            Drawable dr = new BitmapDrawable(getResources(), (getBitmapFromAssets(res.getString(12).toString() + ".png")));
                            dr.setBounds(0, 0, dr.getIntrinsicWidth(), dr.getIntrinsicHeight());
                            rbB.setCompoundDrawables(dr, null, null, null);
                        }
                        if(gd.setd(res.getString(3),qt).toString().trim().equals(".")) {
                            Drawable dr = new BitmapDrawable(getResources(), (getBitmapFromAssets(res.getString(13).toString() + ".png")));
                            dr.setBounds(0, 0, dr.getIntrinsicWidth(), dr.getIntrinsicHeight());
                            rbC.setCompoundDrawables(dr, null, null, null);
                        }
                        if(gd.setd(res.getString(4),qt).toString().trim().equals(".")) {
                            Drawable dr = new BitmapDrawable(getResources(), (getBitmapFromAssets(res.getString(14).toString() + ".png")));
                            dr.setBounds(0, 0, dr.getIntrinsicWidth(), dr.getIntrinsicHeight());
                            rbD.setCompoundDrawables(dr, null, null, null);
                        }


                        // Same passage lookup as for the first row; Qstpara and Qstimg were
                        // already cleared above, so a row without a passage shows none.
                        if (!res.getString(9).toString().trim().equals("1")) {
                            res1 = myDb.getAllData("sno='"+res.getString(9).toString().trim()+"'","pf");
                            if(res1.getCount()>0) {
                                res1.moveToFirst();
                                Qstpara.setText(res1.getString(1).toString());
                                if(res1.getString(2).toString().trim().compareTo("1")>0)
                                {
                                    Qstimg.setImageBitmap(getBitmapFromAssets(res1.getString(2).toString()+".png"));
                                }
                            }
                            res1.close();

                        }
                    }
                }

            });

            // Mirror of Next one row back, without the ad counter; here the Hindi text is cleared
            // before the connectivity check.
            prebnt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    InHindi.setText("");
                    //For unable on conection
                    boolean conn=nt.isNetworkAvailable(Main4Activity.this);
                    if(!conn) {
                        Toast.makeText(getApplicationContext(), "Check Internet Connection", Toast.LENGTH_LONG).show();
                        finish();
                        return;

                    }
                    // On the first row the press does nothing more.
                    if (!res.isFirst()) {
                        res.moveToPrevious();
                        TextView Qstpara = (TextView) findViewById(R.id.Qstpara);
                        Qstpara.setText("");
                        ImageView Qstimg = (ImageView) findViewById(R.id.qstimg);
                        Qstimg.setImageResource(0);
                        TextView txtquestion = (TextView) findViewById(R.id.Qst);
                        RadioButton rbA = (RadioButton) findViewById(R.id.OptA);
                        RadioButton rbB = (RadioButton) findViewById(R.id.OptB);
                        RadioButton rbC = (RadioButton) findViewById(R.id.OptC);
                        RadioButton rbD = (RadioButton) findViewById(R.id.OptD);
                        rbA.setCompoundDrawables(null, null, null, null);
                        rbB.setCompoundDrawables(null, null, null, null);
                        rbC.setCompoundDrawables(null, null, null, null);
                        rbD.setCompoundDrawables(null, null, null, null);
                        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.ansGroup);
                        radioGroup.clearCheck();
                        TextView resultsTV= (TextView) findViewById(R.id.qstDes);
                        resultsTV.setText("");

                        //For showing
                        txtquestion.setText(gd.setd(res.getString(0).toString(), qt));
                        rbA.setText(gd.setd(res.getString(1).toString(),qt));
                        rbB.setText(gd.setd(res.getString(2).toString(), qt));
                        rbC.setText(gd.setd(res.getString(3).toString(), qt));
                        rbD.setText(gd.setd(res.getString(4).toString(), qt));
                        TestAs[res.getPosition()][0] = res.getString(15).toString();
                        TestAs[res.getPosition()][1] = gd.setd(res.getString(6).toString(), qt);
                        if (TestAs[res.getPosition()][2] != null) {
                            switch (TestAs[res.getPosition()][2]) {
                                case "A":
                                    rbA.setChecked(true);
                                    break;
                                case "B":
                                    rbB.setChecked(true);
                                    break;
                                case "C":
                                    rbC.setChecked(true);
                                    break;
                                case "D":
                                    rbD.setChecked(true);
                                    break;
                            }
                        }

                        if(gd.setd(res.getString(1),qt).toString().trim().equals(".")) {
                            Drawable dr = new BitmapDrawable(getResources(), (getBitmapFromAssets(res.getString(11).toString() + ".png")));
                            dr.setBounds(0, 0, dr.getIntrinsicWidth(), dr.getIntrinsicHeight());
                            rbA.setCompoundDrawables(dr, null, null, null);
                        }
                        if(gd.setd(res.getString(2),qt).toString().trim().equals(".")) {
                            Drawable dr = new BitmapDrawable(getResources(), (getBitmapFromAssets(res.getString(12).toString() + ".png")));
                            dr.setBounds(0, 0, dr.getIntrinsicWidth(), dr.getIntrinsicHeight());
                            rbB.setCompoundDrawables(dr, null, null, null);
                        }
                        if(gd.setd(res.getString(3),qt).toString().trim().equals(".")) {
                            Drawable dr = new BitmapDrawable(getResources(), (getBitmapFromAssets(res.getString(13).toString() + ".png")));
                            dr.setBounds(0, 0, dr.getIntrinsicWidth(), dr.getIntrinsicHeight());
                            rbC.setCompoundDrawables(dr, null, null, null);
                        }
                        if(gd.setd(res.getString(4),qt).toString().trim().equals(".")) {
                            final Drawable dr = new BitmapDrawable(getResources(), (getBitmapFromAssets(res.getString(14).toString() + ".png")));
                            dr.setBounds(0, 0, dr.getIntrinsicWidth(), dr.getIntrinsicHeight());
                            rbD.setCompoundDrawables(dr, null, null, null);
                        }



                        if (!res.getString(9).toString().trim().equals("1")) {
                            res1 = myDb.getAllData("sno='"+res.getString(9).toString().trim()+"'","pf");
                            if(res1.getCount()>0) {
                                res1.moveToFirst();
                                Qstpara.setText(res1.getString(1).toString());
                                if(res1.getString(2).toString().trim().compareTo("1")>0)
                                {
                                    Qstimg.setImageBitmap(getBitmapFromAssets(res1.getString(2).toString()+".png"));
                                }
                            }
                            res1.close();

                        }
                    }
                }
            });

            //for end button
            end.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();


                }
            });


            // Cleared before the listener is attached, so the first question starts with no
            // selection and no letter is written.
            RadioGroup rg = (RadioGroup) findViewById(R.id.ansGroup);
            rg.clearCheck();
            rg.setOnCheckedChangeListener(
                    new RadioGroup.OnCheckedChangeListener() {
                        // Within a group at most one button is checked, so at most one letter is
                        // stored, at the row res points to; when none is checked, as after
                        // clearCheck, the stored letter is kept.
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            RadioButton rbA = (RadioButton) findViewById(R.id.OptA);
                            RadioButton rbB = (RadioButton) findViewById(R.id.OptB);
                            RadioButton rbC = (RadioButton) findViewById(R.id.OptC);
                            RadioButton rbD = (RadioButton) findViewById(R.id.OptD);
                            if (rbA.isChecked()) {
                                TestAs[res.getPosition()][2]="A";
                            }
                            if (rbB.isChecked()) {
                                TestAs[res.getPosition()][2]="B";
                            }

                            if (rbC.isChecked()) {
                                TestAs[res.getPosition()][2]="C";
                            }
                            if (rbD.isChecked()) {
                                TestAs[res.getPosition()][2]="D";
                            }
                        }
                    }
            );

          // Packs columns 0, 1 and 2 of the first totq1 TestAs rows into three arrays and starts
          // Main5Activity.
          Button ansClick=(Button) findViewById(R.id.EndBnt);
          ansClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   // Sized 100 like TestAs; slots from totq1 to 99 stay null. Example: with 40
                   // questions, indices 0 to 39 are copied and 40 to 99 stay null.
                   String sno[]=new String[100];
                   String co[]=new String[100];
                   String uo[]=new String[100];
                   for(int i=0;i<totq1;i++)
                   {
                       sno[i]=TestAs[i][0];
                       co[i]=TestAs[i][1];
                       uo[i]=TestAs[i][2];

                   }
                   Intent in=new Intent(Main4Activity.this,Main5Activity.class);
                   in.putExtra("sno",sno);
                   in.putExtra("co",co);
                   in.putExtra("uo",uo);
                   // The question count travels as a String, not an int.
                   in.putExtra("tq",String.valueOf(totq1));
                   in.putExtra("qt",qt);
                   startActivity(in);
                   // Finishing here means Back from the results screen does not return to this
                   // test.
                   finish();
                }
            });
        }

        // Reports the row res currently points to: column 6 goes as "ans" and column 0 as "qst",
        // both passed through gd.setd first.
        Button rpq = (Button) findViewById(R.id.ReportQ);
        rpq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pageCall = new Intent(Main4Activity.this, Main3Activity.class);
                pageCall.putExtra("ans",gd.setd(res.getString(6).toString(),qt));
                pageCall.putExtra("qst",gd.setd(res.getString(0).toString(),qt));

                // Main3Activity is started on top without finishing, so this test stays open
                // behind it at the same row.
                Main4Activity.this.startActivity(pageCall);

            }
        });
        //For opening hindi on screen
       Button Hindi = (Button) findViewById(R.id.BuntHindi);
       Hindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Column 10 of the current row is put into InHindi; Next and Previous clear it
                // again.
                InHindi.setText(gd.setd(res.getString(10).toString(),qt));

            }
        });

    }

    private void showInterstitial() {

        // Guards against showing before the load finished; it is only called from onAdLoaded
        // above.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }

    }



    /**
     * Reads a PNG from the app assets by file name and closes the stream. Callers add the ".png"
     * suffix to names stored in the database.
     */
    public  Bitmap getBitmapFromAssets(String fileName)
    {

        AssetManager assetManager=getAssets();
        InputStream inputStream=null;
        try
        {
            // If open fails, the stack trace is printed and the null stream still goes to the
            // decoder; the close below is skipped for null.
            inputStream=assetManager.open(fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bitmap bimage= BitmapFactory.decodeStream(inputStream);
        try
        {
            if (inputStream != null) inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return  bimage;

    }

    @Override
    protected void onDestroy() {
        // res stays open across navigation, so it is closed only here, when the screen goes away.
        res.close();
        super.onDestroy();
    }


}
