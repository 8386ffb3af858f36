/*
 * Holds a second set of 25 quiz questions in its own SQLite file and returns them as Question
 * objects, following the same pattern as the first adapter. On first open, the helper's onCreate
 * creates the table and seeds it via addQuestions and addQuestion. When DATABASE_VERSION exceeds
 * the stored version, onUpgrade drops and rebuilds the table. The methods share myDatabase:
 * onCreate and getAllQuestions assign it and addQuestion inserts through it, so one of them must
 * run before addQuestion. getAllQuestions and rowCount both select every row.
 */
package com.nordevia.Jagoan.db2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.nordevia.Jagoan.R;
import com.nordevia.Jagoan.model.Question;

import java.util.ArrayList;
import java.util.List;

public class DBAdapter2 extends SQLiteOpenHelper
{

    /**
     * Bumping this value is what makes existing installs drop this table and reload the questions
     * below; it matches the first adapter's version, but the two files are versioned
     * independently.
     */
    private static final int DATABASE_VERSION = 81;
    /**
     * Differs from the first adapter's name, so this set is stored in a separate database file.
     */
    private static final String DATABASE_NAME = "onlineicttutorQuiz2";
    private static final String TABLE_QUESTION = "question";

    // Table columns
    private static final String KEY_ID = "id";
    private static final String KEY_IMAGE = "img";
    private static final String KEY_QUESION = "question";
    private static final String KEY_ANSWER = "answer";
    private static final String KEY_OPTA = "opta";
    private static final String KEY_OPTB = "optb";
    private static final String KEY_OPTC = "optc";
    private static final String KEY_OPTD = "optd";

    /**
     * Holds the database being created during onCreate, and later the readable handle from
     * getAllQuestions; addQuestion always writes through this field.
     */
    private SQLiteDatabase myDatabase;

    public DBAdapter2(Context context)
    {
        // Nothing is opened here; the file is created or upgraded lazily on the first
        // getReadableDatabase or getWritableDatabase call.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // Stored before seeding because addQuestion cannot call getWritableDatabase while the
        // helper is still inside onCreate; that re-entrant call throws.
        myDatabase = db;

        // question table create query
        String CREATE_QUESTIONS_TABLE = "CREATE TABLE IF NOT EXISTS "
                + TABLE_QUESTION + " ( " + KEY_ID
                + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_IMAGE
                + " IMAGE, " + KEY_QUESION + " TEXT, " + KEY_ANSWER + " TEXT, "
                + KEY_OPTA + " TEXT, " + KEY_OPTB + " TEXT, " + KEY_OPTC
                + " TEXT, " + KEY_OPTD + " TEXT)";
        // IF NOT EXISTS keeps this from failing if the table is already there; the column order
        // sets the indexes getAllQuestions reads.
        db.execSQL(CREATE_QUESTIONS_TABLE);
        // Runs inside the transaction SQLiteOpenHelper opens around onCreate, so the table and its
        // rows become visible together.
        addQuestions();

    }

    /**
     * Version numbers are ignored; any upgrade loses all current rows and restores only the 25
     * seeded below.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldV, int newV)
    {
        // Drop older table if exist
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUESTION);

        // Create tables again
        onCreate(db);
    }

    // Row count
    public int rowCount()
    {
        int row = 0;
        String selectQuery = "SELECT  * FROM " + TABLE_QUESTION;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // Counts every row of the full select; the result is 0 when the table is empty.
        row = cursor.getCount();

        return row;
    }

    // Getting All Questions
    public List<Question> getAllQuestions()
    {
        // Stays empty when moveToFirst finds no row, so callers get an empty list rather than
        // null.
        List<Question> quesList = new ArrayList<Question>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_QUESTION;

        myDatabase = this.getReadableDatabase();
        Cursor cursor = myDatabase.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst())
        {
            do
            {
                Question quest = new Question();
                // Index 0 is id, 1 the image resource id, 2 the question text, 3 answer, and 4 to
                // 7 the four options, matching the table definition.
                quest.setId(cursor.getInt(0));
                quest.setGambar(cursor.getInt(1));
                quest.setQUESTION(cursor.getString(2));
                quest.setANSWER(cursor.getString(3));
                quest.setOptionA(cursor.getString(4));
                quest.setOptionB(cursor.getString(5));
                quest.setOptionC(cursor.getString(6));
                quest.setOptionD(cursor.getString(7));

                // Adding question to list
                quesList.add(quest);
            } while (cursor.moveToNext());
        }
        // return quest list
        return quesList;
    }

    // Adding questions
    private void addQuestions()
    {
        // Same shape as the first set but with drawables b1 to b25; in q2 the last string "Kc5"
        // repeats the second of the four strings before it. Insert order fixes the ids on a fresh
        // table.
        Question q1 = new Question(R.drawable.b1, "Soal 1 : Langkah putih adalah…", "Mg6", "Mf4", "Md4", "MF3", "Mg6");
        this.addQuestion(q1);
        Question q2 = new Question(R.drawable.b2, "Soal 2 : Langkah putih adalah…", "Mf5", "Kc5", "Ke5", "Mf7", "Kc5");
        this.addQuestion(q2);
        Question q3 = new Question(R.drawable.b3, "Soal 3 : Langkah putih adalah…", "Mf8", "Mc3", "Kc4", "Ma1", "Ma1");
        this.addQuestion(q3);
        Question q4 = new Question(R.drawable.b4, "Soal 4 : Langkah putih adalah…", "Gc6", "Gd3", "Kc3", "Bg4", "Gd3");
        this.addQuestion(q4);
        Question q5 = new Question(R.drawable.b5, "Soal 5 : Langkah putih adalah…", "Be6", "Bc7", "Bf6", "Bc8", "Bc8");
        this.addQuestion(q5);
        Question q6 = new Question(R.drawable.b6, "Soal 6 : Langkah putih adalah…", "Gd6", "Gf6", "Mc5", "Mf5", "Mc5");
        this.addQuestion(q6);
        Question q7 = new Question(R.drawable.b7, "Soal 7 : Langkah putih adalah…", "Me4", "Md1", "Mb2", "Mg1", "Me4");
        this.addQuestion(q7);
        Question q8 = new Question(R.drawable.b8, "Soal 8 : Langkah putih adalah…", "Mh5", "Md5", "Me6", "Mh7", "Mh5");
        this.addQuestion(q8);
        Question q9 = new Question(R.drawable.b9, "Soal 9 : Langkah putih adalah…", "Ke6", "Ke4", "Ma3", "Mc3", "Ke4");
        this.addQuestion(q9);
        Question q10 = new Question(R.drawable.b10, "Soal 10 : Langkah putih adalah…", "Gd2", "Me4", "Md4", "Gf2", "Me4");
        this.addQuestion(q10);
        Question q11 = new Question(R.drawable.b11, "Soal 11 : Langkah putih adalah…", "Mb8", "Mg3", "Md5", "Md8", "Md8");
        this.addQuestion(q11);
        Question q12 = new Question(R.drawable.b12, "Soal 12 : Langkah putih adalah…", "Kd4", "Me6", "Md6", "Mb7", "Md6");
        this.addQuestion(q12);
        Question q13 = new Question(R.drawable.b13, "Soal 13 : Langkah putih adalah…", "Mh2", "Mf2", "Me5", "Mf3", "Me5");
        this.addQuestion(q13);
        Question q14 = new Question(R.drawable.b14, "Soal 14 : Langkah putih adalah…", "Bf3", "Be3", "Kf5", "Ke2", "Be3");
        this.addQuestion(q14);
        Question q15 = new Question(R.drawable.b15, "Soal 15 : Langkah putih adalah…", "Mg3", "Mc3", "Mf4", "Me3", "Mf4");
        this.addQuestion(q15);
        Question q16 = new Question(R.drawable.b16, "Soal 16 : Langkah putih adalah…", "Md5", "Kg7", "Kc7", "Mg8", "Md5");
        this.addQuestion(q16);
        Question q17 = new Question(R.drawable.b17, "Soal 17 : Langkah putih adalah…", "Me5", "Me7", "Ma7", "Mc7", "Mc7");
        this.addQuestion(q17);
        Question q18 = new Question(R.drawable.b18, "Soal 18 : Langkah putih adalah…", "Kh6", "Be5", "Bf6", "Bd5", "Bf6");
        this.addQuestion(q18);
        Question q19 = new Question(R.drawable.b19, "Soal 19 : Langkah putih adalah…", "Ma2", "Ma8", "Mb2", "Kc2", "Ma8");
        this.addQuestion(q19);
        Question q20 = new Question(R.drawable.b20, "Soal 20 : Langkah putih adalah…", "Mb6", "Mb8", "Ma1", "Mb7", "Ma1");
        this.addQuestion(q20);
        Question q21 = new Question(R.drawable.b21, "Soal 21 : Langkah putih adalah…", "Ge3", "Bb2", "Bd1", "Ga5", "Ga5");
        this.addQuestion(q21);
        Question q22 = new Question(R.drawable.b22, "Soal 22 : Langkah putih adalah…", "Me4", "Me6", "Mf3", "Mg5", "Mg5");
        this.addQuestion(q22);
        Question q23 = new Question(R.drawable.b23, "Soal 23 : Langkah putih adalah…", "Mf8", "Md8", "Mh8", "Mb6", "Mf8");
        this.addQuestion(q23);
        Question q24 = new Question(R.drawable.b24, "Soal 24 : Langkah putih adalah…", "Mg3", "Mf3", "Bh3", "Bd4", "Bh3");
        this.addQuestion(q24);
        Question q25 = new Question(R.drawable.b25, "Soal 25 : Langkah putih adalah…", "Ba7", "Ba6", "Ba5", "Ba8", "Ba8");
        this.addQuestion(q25);
    }

    // Adding new question
    public void addQuestion(Question quest)
    {
        // The id column is omitted so AUTOINCREMENT assigns it; nothing checks for an existing
        // question, so repeated calls add duplicate rows.
        ContentValues values = new ContentValues();
        values.put(KEY_IMAGE, quest.getGambar()); // 1 Image
        values.put(KEY_QUESION, quest.getQUESTION()); // 2 question
        values.put(KEY_ANSWER, quest.getANSWER()); // 3 Answer
        values.put(KEY_OPTA, quest.getOptionA()); // 4 OptionA
        values.put(KEY_OPTB, quest.getOptionB()); // 5 OptionB
        values.put(KEY_OPTC, quest.getOptionC()); // 6 OptionC
        values.put(KEY_OPTD, quest.getOptionD()); // 7 OptionD

        // Inserting Row
        myDatabase.insert(TABLE_QUESTION, null, values);
    }

}
