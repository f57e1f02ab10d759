/*
 * Lists past exam sessions for paper II or III and opens the one chosen, or forwards straight to
 * the test screen. onCreate loads a banner ad, schedules a repeating broadcast to AlarmReceiver,
 * and then branches on the "ans" extra. "T" starts Main4Activity, while "II" and "III" fill the
 * albums, photos and Papers lists with the same labels but with paper codes ending in 2 or 3.
 * Tapping a row looks up Papers at the same position and passes that code, together with the
 * string from the native stringFromJNI, to Main2Activity. Because of this lookup, the three lists
 * must stay aligned by index.
 */
package com.j.maharashtrasetcomputerscienceapplication;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Calendar;

public class MainActivity extends AppCompatActivity{
    Intent SMcq;
    private NotificationManager mNotificationManager;
    // Example of a call to a native method
    public native String stringFromJNI();
    private ListView listView;
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    private static final String TAG ="CardListActivity" ;
    ListView albumList;
    ArrayList<String> albums;
    ArrayList<String> Papers;
    Context myContext;
    ArrayList<String> photos;
    ListViewCustomAdapter adapter;
    private CardArrayAdapter cardArrayAdapter;

    // Used to load the 'native-lib' library on application startup.
    static {
        System.loadLibrary("native-lib");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Intent i = getIntent();
        listView = (ListView) findViewById(R.id.card_listView);
        albumList = (ListView) findViewById(R.id.lvAlbum);

        MobileAds.initialize(this, "XYZ");
        // The banner is held in this local variable, not in the mAdView field.
        AdView mAdView = (AdView) findViewById(R.id.jad);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // Request code 100 with FLAG_UPDATE_CURRENT yields the same PendingIntent on every launch,
        // so the alarm is replaced rather than added again; nofic_ch builds an identical one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 100, new Intent(this, AlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        Calendar calendar = Calendar.getInstance();
        // With the default lenient Calendar, second 60 rolls into the next minute, so 10:15:42
        // becomes 10:16:00, and that becomes the first trigger time.
        calendar.set(Calendar.SECOND, 60);
        // Below API level 19, no alarm is scheduled at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_HALF_HOUR, pendingIntent);
        }

        albums = new ArrayList<String>();
        photos = new ArrayList<String>();
        Papers  = new ArrayList<String>();
        // The launcher must supply "ans", or toString throws; selpap passes "II", "III" or "T".
        String sa = i.getStringExtra("ans").toString();


        if(sa.equalsIgnoreCase("T"))
        {
            // For "T" all three lists stay empty, so the list set up below has no rows.
            SMcq = new Intent(this,Main4Activity.class);
            SMcq.putExtra("ans","T");
            SMcq.putExtra("qs",  stringFromJNI());
            startActivity(SMcq);
        }
        else if(sa.equals("II")) {

            // There are seven labels but only six paper codes, so the trailing "--" row has no
            // entry in Papers.
            albums.add("February 2013");
            albums.add("December 2013");
            albums.add("September 2015");
            albums.add("May 2016");
            albums.add("April 2017");
            albums.add("January 2018");
            albums.add("--");
            photos.add("February 2013");
            photos.add("December 2013");
            photos.add("September 2015");
            photos.add("May 2016");
            photos.add("April 2017");
            photos.add("January 2018");
            photos.add("--");
            // Each code pairs with the label at the same index, and its last digit is the paper
            // number.
            Papers.add("MSF20132");
            Papers.add("MSD20132");
            Papers.add("MSA20152");
            Papers.add("MSM20162");
            Papers.add("MSA20172");
            Papers.add("MSJ20182");
        }
        else if(sa.equals("III"))
        {

            albums.add("February 2013");
            albums.add("December 2013");
            albums.add("September 2015");
            albums.add("May 2016");
            albums.add("April 2017");
            albums.add("January 2018");
            albums.add("--");
            photos.add("February 2013");
            photos.add("December 2013");
            photos.add("September 2015");
            photos.add("May 2016");
            photos.add("April 2017");
            photos.add("January 2018");
            photos.add("--");
            Papers.add("MSF20133");
            Papers.add("MSD20133");
            Papers.add("MSA20153");
            Papers.add("MSM20163");
            Papers.add("MSA20173");
            Papers.add("MSJ20183");

        }
        adapter = new ListViewCustomAdapter(MainActivity.this, albums, photos);
        albumList.setAdapter(adapter);
        albumList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                getconn gc = new getconn();
                // When getconn reports no network, nothing is opened and only the toast appears.
                if (!gc.isNetworkAvailable(MainActivity.this)) {

                    Toast.makeText(getApplicationContext(), "Check Internet Connection", Toast.LENGTH_LONG).show();
                }
                else {

                    Toast.makeText(getApplicationContext(), albums.get(position), Toast.LENGTH_LONG).show();
                    // This compares references, and it matches only the "--" row because that row
                    // holds the same interned literal added above; this also keeps Papers.get from
                    // being called one past its last index.
                    if (albums.get(position) != "--") {
                        SMcq = new Intent(MainActivity.this, Main2Activity.class);
                        SMcq.putExtra("ans", Papers.get(position));
                        SMcq.putExtra("qs", stringFromJNI());

                        startActivity(SMcq);
                    }
                }

            }

        });

    }
    /**
     * Repeats the alarm setup from onCreate; since the PendingIntent matches, a call replaces the
     * schedule instead of adding a second alarm.
     */
    public void nofic_ch(){
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 100, new Intent(this, AlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, 60);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_HALF_HOUR, pendingIntent);

        }
    }
    /**
     * Lets other code obtain the native string without calling stringFromJNI directly.
     */
    public String getp(){
       return stringFromJNI();
    }
}
