/*
 * Keeps a fixed set of 25 quiz questions in a local SQLite database and returns them as Question
 * objects. The first time the database is opened, SQLiteOpenHelper calls onCreate, which builds
 * the question table and seeds it through addQuestions and addQuestion. When the stored version is
 * older than DATABASE_VERSION, onUpgrade drops the table and rebuilds it. The field myDatabase is
 * shared state: onCreate and getAllQuestions set it, and addQuestion writes through it, so one of
 * those must run before addQuestion. rowCount and getAllQuestions each run a full-table select.
 */
package com.nordevia.Jagoan.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.nordevia.Jagoan.R;
import com.nordevia.Jagoan.model.Question;

import java.util.ArrayList;
import java.util.List;

public class DBAdapter extends SQLiteOpenHelper
{

    /**
     * Raising this number makes SQLiteOpenHelper run onUpgrade on devices holding an older
     * version, which wipes and reseeds the table, so this is how edited questions reach existing
     * installs.
     */
    private static final int DATABASE_VERSION = 81;
    /**
     * The second adapter uses another file name, so the two question sets live in separate
     * databases even though both tables are called question.
     */
    private static final String DATABASE_NAME = "onlineicttutorQuiz";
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
     * Set by onCreate to the database being created and by getAllQuestions to the readable one;
     * addQuestion inserts through whichever was stored last.
     */
    private SQLiteDatabase myDatabase;

    public DBAdapter(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // Seeding must use the db passed in, since calling getWritableDatabase inside onCreate
        // re-enters the helper while it is still opening and throws; addQuestion reads the db from
        // this field.
        myDatabase = db;

        // question table create query
        String CREATE_QUESTIONS_TABLE = "CREATE TABLE IF NOT EXISTS "
                + TABLE_QUESTION + " ( " + KEY_ID
                + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_IMAGE
                + " IMAGE, " + KEY_QUESION + " TEXT, " + KEY_ANSWER + " TEXT, "
                + KEY_OPTA + " TEXT, " + KEY_OPTB + " TEXT, " + KEY_OPTC
                + " TEXT, " + KEY_OPTD + " TEXT)";
        // SQLite gives the nonstandard IMAGE type numeric affinity, which keeps the int resource
        // ids as integers; the column order fixes the positions 0 to 7 that getAllQuestions reads.
        db.execSQL(CREATE_QUESTIONS_TABLE);
        // SQLiteOpenHelper wraps onCreate in a transaction, so the table and its seed rows are
        // committed together when this returns.
        addQuestions();

    }

    /**
     * The old and new version numbers are not used: any upgrade drops every row, including ones
     * added later through addQuestion, and onCreate reinserts the seed set.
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

        // Like getReadableDatabase, this first open runs onCreate or onUpgrade when needed, so an
        // early call here seeds the table.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // An empty table gives 0.
        row = cursor.getCount();

        return row;
    }

    // Getting All Questions
    public List<Question> getAllQuestions()
    {
        // moveToFirst is false on an empty table, so the result is then an empty list, not null.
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
                // Positions follow the CREATE order: 0 id, 1 img, 2 question, 3 answer, 4 to 7 the
                // options; the image id is read back as an int.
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
                 // Each pair of lines builds one Question from a drawable id and text, then
                 // inserts it. In q1, for instance, the last string "Mf3" repeats the first of the
                 // four strings before it. On a fresh table, ids are assigned in this order,
                 // starting with q1.
                 Question q1 = new Question(R.drawable.a1, "Soal 1 : Langkah putih adalah…", "Mf3", "Me2", "Md4", "Mg4", "Mf3");
                this.addQuestion(q1);
                 Question q2 = new Question(R.drawable.a2, "Soal 2 : Langkah putih adalah…", "Mf4", "Me6", "Mc4", "Mf3", "Me6");
                this.addQuestion(q2);
                 Question q3 = new Question(R.drawable.a3, "Soal 3 : Langkah putih adalah…", "Mc3", "Ma3", "Md8", "Ma1", "Ma1");
                this.addQuestion(q3);
                 Question q4 = new Question(R.drawable.a4, "Soal 4 : Langkah putih adalah…", "Kf6", "Kd7", "Ke6", "Kh7", "Ke6");
                this.addQuestion(q4);
                 Question q5 = new Question(R.drawable.a5, "Soal 5 : Langkah putih adalah…", "Mc4", "Mg6", "Kc5", "Md7", "Md7");
                this.addQuestion(q5);
                 Question q6 = new Question(R.drawable.a6, "Soal 6 : Langkah putih adalah…", "Mb6", "Mf5", "Mc6", "Me7", "Mc6");
                this.addQuestion(q6);
                Question q7 = new Question(R.drawable.a7, "Soal 7 : Langkah putih adalah…", "Md5", "Me6", "Kb8", "Ke5", "Me6");
                this.addQuestion(q7);
                Question q8 = new Question(R.drawable.a8, "Soal 8 : Langkah putih adalah…", "Me6", "Md8", "Mf8", "Mb8", "Me6");
                this.addQuestion(q8);
                Question q9 = new Question(R.drawable.a9, "Soal 9 : Langkah putih adalah…", "Ma5", "Md1", "Me4", "Md2", "Md2");
                this.addQuestion(q9);
                Question q10 = new Question(R.drawable.a10, "Soal 10 : Langkah putih adalah…", "Kf h4", "Kb d4", "Mg2", "Kb d2", "Mg2");
                this.addQuestion(q10);
                Question q11 = new Question(R.drawable.a11, "Soal 11 : Langkah putih adalah…", "Mg4", "Mh7", "Mg3", "Mh6", "Mg3");
                this.addQuestion(q11);
                Question q12 = new Question(R.drawable.a12, "Soal 12 : Langkah putih adalah…", "Mc6", "Mc8", "Kc5", "Bd8", "Mc6");
                this.addQuestion(q12);
                Question q13 = new Question(R.drawable.a13, "Soal 13 : Langkah putih adalah…", "Kd4", "Kg7", "Me2", "Md4", "Md4");
                this.addQuestion(q13);
                Question q14 = new Question(R.drawable.a14, "Soal 14 : Langkah putih adalah…", "Ma4", "Mb4", "Mc3", "Kf5", "Mc3");
                this.addQuestion(q14);
                Question q15 = new Question(R.drawable.a15, "Soal 15 : Langkah putih adalah…", "Kc a1", "Mb6", "Mb4", "Ma4", "Mb4");
                this.addQuestion(q15);
                Question q16 = new Question(R.drawable.a16, "Soal 16 : Langkah putih adalah…", "Gd7", "Mc5", "Mb3", "Mc6", "Gd7");
                this.addQuestion(q16);
                Question q17 = new Question(R.drawable.a17, "Soal 17 : Langkah putih adalah…", "Md4", "Mc5", "Mb2", "Mf4", "Md4");
                this.addQuestion(q17);
                Question q18 = new Question(R.drawable.a18, "Soal 18 : Langkah putih adalah…", "Mg8", "Bc8", "Ma8", "Mb5", "Bc8");
                this.addQuestion(q18);
                Question q19 = new Question(R.drawable.a19, "Soal 19 : Langkah putih adalah…", "Mc2", "Ma2", "Mb2", "Mg1", "Mb2");
                this.addQuestion(q19);
                Question q20 = new Question(R.drawable.a20, "Soal 20 : Langkah putih adalah…", "Mc2", "Mb2", "Md2", "Mc6", "Mc2");
                this.addQuestion(q20);
                Question q21 = new Question(R.drawable.a21, "Soal 21 : Langkah putih adalah…", "Bb7", "Ba6", "Ma8", "Mb7", "Mb7");
                this.addQuestion(q21);
                Question q22 = new Question(R.drawable.a22, "Soal 22 : Langkah putih adalah…", "Bd2", "Be4", "Bd3", "Bd1", "Bd1");
                this.addQuestion(q22);
                Question q23 = new Question(R.drawable.a23, "Soal 23 : Langkah putih adalah…", "Me8", "Mc3", "Ge4", "Mc5", "Mc5");
                this.addQuestion(q23);
                Question q24 = new Question(R.drawable.a24, "Soal 24 : Langkah putih adalah…", "Mf8", "Mg6", "Mf6", "Kf7", "Mg6");
                this.addQuestion(q24);
                Question q25 = new Question(R.drawable.a25, "Soal 25 : Langkah putih adalah…", "Ma1", "Kb6", "Kc3", "Md4", "Ma1");
                this.addQuestion(q25);
    }

    // Adding new question
    public void addQuestion(Question quest)
    {
        // The id is left out so SQLite assigns the next AUTOINCREMENT value; calling this twice
        // with the same Question therefore adds two rows rather than replacing one.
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
