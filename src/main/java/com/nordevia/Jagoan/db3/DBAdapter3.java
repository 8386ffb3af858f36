/*
 * Stores a fixed set of 25 image-based multiple-choice questions in a private SQLite database and
 * hands them back as Question objects. SQLiteOpenHelper drives the lifecycle: the first
 * getReadableDatabase or getWritableDatabase call runs onCreate, which builds the question table
 * and seeds it through addQuestions and addQuestion. A version change runs onUpgrade, which
 * discards the table and seeds it again. The myDatabase field is the state these steps share,
 * since addQuestion writes through it rather than through a parameter. Callers read the rows with
 * getAllQuestions or count them with rowCount.
 */
package com.nordevia.Jagoan.db3;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.nordevia.Jagoan.R;
import com.nordevia.Jagoan.model.Question;

import java.util.ArrayList;
import java.util.List;

public class DBAdapter3 extends SQLiteOpenHelper {

	/**
	 * Any change to this number makes the helper call onUpgrade on an existing file, which drops
	 * every row and reinserts the seeded questions, so edits to addQuestions reach installed
	 * copies only after this value changes.
	 */
	private static final int DATABASE_VERSION = 83;
	/**
	 * Name of the database file; it differs from the other adapter's name, so each keeps its own
	 * question table.
	 */
	private static final String DATABASE_NAME = "onlineicttutorQuiz3";
	private static final String TABLE_QUESTION = "question";
	private static final String KEY_ID = "id";
	private static final String KEY_IMAGE = "img";
	private static final String KEY_QUESION = "question";
	private static final String KEY_ANSWER = "answer";
	private static final String KEY_OPTA = "opta";
	private static final String KEY_OPTB = "optb";
	private static final String KEY_OPTC = "optc";
	private static final String KEY_OPTD = "optd";
	/**
	 * Assigned in onCreate and getAllQuestions; addQuestion writes through it, so one of those
	 * must have run before addQuestion is called.
	 */
	private SQLiteDatabase myDatabase;

	public DBAdapter3(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(final SQLiteDatabase db) {
		// Kept here before seeding because addQuestions reaches the database only through this
		// field, and calling getWritableDatabase from inside onCreate is rejected as a recursive
		// open.
		myDatabase = db;
		// Column order here sets the indexes getAllQuestions reads through SELECT *: 0 id, 1 img,
		// 2 question, 3 answer, and 4 to 7 the four options. IMAGE is not a built-in SQLite type
		// name, so img gets NUMERIC affinity and holds the drawable resource id as an integer.
		final String CREATE_QUESTION_TABLE = "CREATE TABLE IF NOT EXISTS "
				+ TABLE_QUESTION + " ( " + KEY_ID
				+ " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_IMAGE
				+ " IMAGE, " + KEY_QUESION + " TEXT, " + KEY_ANSWER + " TEXT, "
				+ KEY_OPTA + " TEXT, " + KEY_OPTB + " TEXT, " + KEY_OPTC
				+ " TEXT, " + KEY_OPTD + " TEXT)";
		db.execSQL(CREATE_QUESTION_TABLE);
		// populating Question
		addQuestions();
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Dropping rather than altering means rows added through addQuestion after seeding are
		// lost on every version change.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUESTION);
		// Create New Table
		onCreate(db);
	}

	/**
	 * Counts rows by fetching the whole table and reading the cursor size; on a fresh install this
	 * call triggers onCreate first, so it returns 25.
	 */
	public int rowCount() {
		int row = 0;
		String selectQuery = "SELECT  * FROM " + TABLE_QUESTION;
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		row = cursor.getCount();
		return row;
	}

	/**
	 * Builds one Question per row. With no ORDER BY, the list follows SQLite's scan order, and an
	 * empty table gives an empty list because moveToFirst returns false.
	 */
	public List<Question> getAllQuestions() {
		List<Question> quesList = new ArrayList<Question>();
		String selectQuery = "SELECT  * FROM " + TABLE_QUESTION;
		// Reassigns the shared field, which addQuestion then also uses.
		myDatabase = this.getReadableDatabase();
		Cursor cursor = myDatabase.rawQuery(selectQuery, null);
		if (cursor.moveToFirst()) {
			do {
				Question quest = new Question();
				// Indexes match the column order in the CREATE TABLE statement; img comes back as
				// the int resource id that addQuestion stored.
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
		return quesList;
	}

	/**
	 * Seeds the 25 questions during onCreate; each pairs a drawable with a prompt and five strings
	 * whose roles are set by the Question constructor.
	 */
	private void addQuestions() {
		Question q1 = new Question(R.drawable.c1, "Soal 1 : Langkah putih adalah…",
				"Bf4", "Gc5", "Bd3", "Gc3", "Gc3");
		this.addQuestion(q1);
		Question q2 = new Question(R.drawable.c2, "Soal 2 : Langkah putih adalah…",
				"Bc5", "Bc8", "Bc7", "Bc6", "Bc7");
		this.addQuestion(q2);
		Question q3 = new Question(R.drawable.c3, "Soal 3 : Langkah putih adalah…",
				"Mb2", "Mh1", "Ma1", "Mc3", "Mb2");
		this.addQuestion(q3);
		Question q4 = new Question(R.drawable.c4, "Soal 4 : Langkah putih adalah…",
				"Gc6", "Kc3", "Be1", "Gd3", "Gd3");
		this.addQuestion(q4);
		Question q5 = new Question(R.drawable.c5, "Soal 5 : Langkah putih adalah…",
				"Mc4", "Ma4", "Kc5", "Ma8", "Ma4");
		this.addQuestion(q5);
		Question q6 = new Question(R.drawable.c6, "Soal 6 : Langkah putih adalah…",
				"Kc7", "Kc3", "Ma2", "Me4", "Me4");
		this.addQuestion(q6);
		Question q7 = new Question(R.drawable.c7, "Soal 7 : Langkah putih adalah…",
				"Mb8","Md7","Mf7","Me7","Me7");
		this.addQuestion(q7);
		Question q8 = new Question(R.drawable.c8, "Soal 8 : Langkah putih adalah…",
				"Kd6","Be f4","Bd f4","Mc4","Kd6");
		this.addQuestion(q8);
		Question q9 = new Question(R.drawable.c9, "Soal 9 : Langkah putih adalah…",
				"Kh8","Bh5","Bg5","Be6","Bg5");
		this.addQuestion(q9);
		Question q10 = new Question(R.drawable.c10, "Soal 10 : Langkah putih adalah…",
				"Mg5","Me5","Mf6","Mf7","Mg5");
		this.addQuestion(q10);
		Question q11 = new Question(R.drawable.c11, "Soal 11 : Langkah putih adalah…",
				"Mh8","Md6","Mf6","Mf7","Mh8");
		this.addQuestion(q11);
		Question q12 = new Question(R.drawable.c12, "Soal 12 : Langkah putih adalah…",
				"Ge5","Mh4","Mf2","Me5","Mf2");
		this.addQuestion(q12);
		Question q13 = new Question(R.drawable.c13, "Soal 13 : Langkah putih adalah…",
				"Kc5","Mf4","Me3","Kg5","Mf4");
		this.addQuestion(q13);
		Question q14 = new Question(R.drawable.c14, "Soal 14 : Langkah putih adalah…",
				"Kh4","Bf1","Kc e5","Be3","Kc e5");
		this.addQuestion(q14);
		Question q15 = new Question(R.drawable.c15, "Soal 15 : Langkah putih adalah…",
				"Bh2","Kh5","Be7","Kg5","Kg5");
		this.addQuestion(q15);
		Question q16 = new Question(R.drawable.c16, "Soal 16 : Langkah putih adalah…",
				"Me6","Me7","Mc7","Kd3","Me6");
		this.addQuestion(q16);
		Question q17 = new Question(R.drawable.c17, "Soal 17 : Langkah putih adalah…",
				"Me5","Mc7","Me7","Ma7","Mc7");
		this.addQuestion(q17);
		Question q18 = new Question(R.drawable.c18, "Soal 18 : Langkah putih adalah…",
				"Mb4","Mf6","Mc5","Md4","Mc5");
		this.addQuestion(q18);
		Question q19 = new Question(R.drawable.c19, "Soal 19 : Langkah putih adalah…",
				"MC5","Bc5","Md7","Me5","Me5");
		this.addQuestion(q19);
		Question q20 = new Question(R.drawable.c20, "Soal 20 : Langkah putih adalah…",
				"Md7","Me7","Me5","Md8","Md7");
		this.addQuestion(q20);
		Question q21 = new Question(R.drawable.c21, "Soal 21 : Langkah putih adalah…",
				"Gg6","Mh6","Md5","Bh2","Mh6");
		this.addQuestion(q21);
		Question q22 = new Question(R.drawable.c22, "Soal 22 : Langkah putih adalah…",
				"Mf3","Mc2","Mg1","Mf1","Mc2");
		this.addQuestion(q22);
		Question q23 = new Question(R.drawable.c23, "Soal 23 : Langkah putih adalah…",
				"Mb4","Md3","Me6","Md3","Me6");
		this.addQuestion(q23);
		Question q24 = new Question(R.drawable.c24, "Soal 24 : Langkah putih adalah…",
				"Ba4","Bc4","Bb1","Bd4","Bb1");
		this.addQuestion(q24);
		Question q25 = new Question(R.drawable.c25, "Soal 25 : Langkah putih adalah…",
				"Mc5","Me6","Mh3","Me8","Me8");
		this.addQuestion(q25);
		
	}

	// Adding new question
	public void addQuestion(Question quest) {
		// The id is left out so AUTOINCREMENT assigns it, starting at 1 for the first seeded
		// question; any id already set on quest is not written.
		ContentValues values = new ContentValues();
		values.put(KEY_IMAGE, quest.getGambar());
		values.put(KEY_QUESION, quest.getQUESTION());
		values.put(KEY_ANSWER, quest.getANSWER());
		values.put(KEY_OPTA, quest.getOptionA());
		values.put(KEY_OPTB, quest.getOptionB());
		values.put(KEY_OPTC, quest.getOptionC());
		values.put(KEY_OPTD, quest.getOptionD());
		// During onCreate, myDatabase is the database being created, so the seeded rows commit
		// together with the new table.
		myDatabase.insert(TABLE_QUESTION, null, values);
	}

}
