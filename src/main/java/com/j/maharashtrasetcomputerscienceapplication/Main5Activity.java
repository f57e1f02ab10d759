/*
 * Shows the result of a finished test as a grid of numbered buttons and a pie chart. onCreate
 * copies the parallel "sno", "co" and "uo" string arrays from the launching Intent into TestAs,
 * then builds one button per question up to the "tq" count: green when the chosen option matches
 * the correct one, red when it differs, and grey when no option was chosen. Tapping a green or red
 * button uses its view id, the question's serial number, to read that row of the "qst" table
 * through DatabaseHelper. The row is shown in a dialog, with each column passed through
 * getdataback.setd together with the "qt" extra.
 */
package com.j.maharashtrasetcomputerscienceapplication;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

public class Main5Activity extends AppCompatActivity {
    /**
     * Opened for each tapped question and closed once that question's dialog text has been built.
     */
    public Cursor res;
    DatabaseHelper myDb;
    int t;
    String qt;
    getdataback gd;
    Button x1;
    /**
     * Each row holds the serial number, the correct option and the user's option in columns 0, 1
     * and 2, copied from the sno, co and uo extras.
     */
    public String TestAs[][];

    private View.OnClickListener mThisButtonListener = new View.OnClickListener() {
        public void onClick(View v) {
            // walk the answer table until the clicked question's serial number is found
            for(int i=0;;i++)
            {
                // Every button given a listener also got its id by parsing TestAs[j][0], so for
                // those buttons a row with a matching serial number exists.
                int c =  Integer.parseInt(TestAs[i][0]);
                if(v.getId()==c)
                {
                    break;
                }
            }

            int id =v.getId();
            gd = new getdataback();

            // The button id equals the question's serial number, so this selects that question's
            // row of the qst table.
            res =myDb.getAllData("sno ='"+id+"'","qst");
            res.moveToFirst();
               AlertDialog.Builder builder = new AlertDialog.Builder(Main5Activity.this);
               // Columns 0 to 4 go on separate lines, followed by column 6 as the answer and
               // column 5 as the explanation.
               builder.setMessage(gd.setd(res.getString(0), qt) + "\n" + gd.setd(  res.getString(1), qt ) + "\n" + gd.setd(  res.getString(2), qt )  + "\n" + gd.setd(  res.getString(3), qt ) + "\n" + gd.setd(  res.getString(4), qt ) + "\nAnswer: " + gd.setd(  res.getString(6), qt ) + "\nExplanation: " + gd.setd(  res.getString(5), qt )
                       ).setNegativeButton("OK", new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog, int which) {
                   }
               });

               // The cursor can be closed here because the builder already holds the finished
               // message string.
               res.close();

               AlertDialog dialog = builder.create();
              dialog.show();

              Toast.makeText(Main5Activity.this,"Hello !",Toast.LENGTH_LONG).show();
          }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main5);
        Intent i = getIntent();
        // The "tq" value limits how many grid buttons are built; for example, a tq of 50 gives
        // buttons labelled 1 to 50.
        t= Integer.parseInt(i.getStringExtra("tq"));
        qt = i.getStringExtra("qt");
        String sno[]=i.getStringArrayExtra("sno");
        String co[]=i.getStringArrayExtra("co");
        String uo[]=i.getStringArrayExtra("uo");
        int vis;

       TestAs = new String[sno.length + 1][3];
        // Exactly one hundred entries are copied, so each of the three extra arrays must hold at
        // least 100 entries.
        for(int j=0;j<=99;j++)
        {
            TestAs[j][0]=sno[j];
            TestAs[j][1]=co[j];
            TestAs[j][2]=uo[j];

        }
        myDb = new DatabaseHelper(this);
        int count = 0,count2 = 0;

        GridLayout grupa1 = (GridLayout) findViewById(R.id.totqst);

        for(int j=0;j<t;j++)
        {if(TestAs[j][2]!=null){
            // Case is ignored, so a chosen "b" counts as correct against a correct "B".
            if (TestAs[j][1].equalsIgnoreCase(TestAs[j][2])){
                x1 = new Button(this);
                x1.setText(String.valueOf(j+1));
                x1.setBackgroundColor(Color.parseColor("#BFF3C9"));
                vis = Integer.parseInt(TestAs[j][0]);
              x1.setId(vis);
                x1.setOnClickListener(mThisButtonListener);
                grupa1.addView(x1);
                // The count feeds the green slice of the chart; count2 feeds the red slice.
                count = count + 1;
            }
            else{
                x1 = new Button(this);
                x1.setText(String.valueOf(j+1));
                 vis = Integer.parseInt(TestAs[j][0]);
                x1.setId(vis);
                x1.setBackgroundColor(Color.parseColor("#F0A1A1"));
                x1.setOnClickListener(mThisButtonListener);

                grupa1.addView(x1);
                count2 = count2 + 1;
            }
            }else {
                x1 = new Button(this);
                x1.setText(String.valueOf(j+1));
                x1.setBackgroundColor(Color.LTGRAY);
                grupa1.addView(x1);
            }
        }
        grupa1.setOnClickListener(new View.OnClickListener(){

            public void onClick(View v) {
            }

            public void onClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                return;
        }});
        PieChartView chart = (PieChartView) findViewById(R.id.chart);

        List<SliceValue> values = new ArrayList<SliceValue>();
        // The slices reuse the grid colours. For example, 30 correct and 10 wrong answers give
        // slices of three quarters and one quarter, and unanswered questions add to neither slice.
        values.add(new SliceValue(count,Color.parseColor("#BFF3C9")));
        values.add(new SliceValue(count2,Color.parseColor("#F0A1A1")));


        PieChartData data = new PieChartData(values);
        data.setHasCenterCircle(true);
        data.setHasLabels(true);

        chart.setPieChartData(data);

    }
}
