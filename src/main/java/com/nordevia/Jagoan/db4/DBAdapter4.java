/*
 * Keeps a second fixed set of 25 image-based multiple-choice questions in its own SQLite file and
 * returns them as Question objects. Opening the helper for the first time runs onCreate, which
 * creates the question table and fills it through addQuestions and addQuestion. Changing the
 * version runs onUpgrade, which drops the table and repeats that seeding. The myDatabase field
 * carries the open database from onCreate or getAllQuestions into addQuestion. Callers read rows
 * with getAllQuestions and count them with rowCount.
 */
package com.nordevia.Jagoan.db4;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.nordevia.Jagoan.R;
import com.nordevia.Jagoan.model.Question;

import java.util.ArrayList;
import java.util.List;

public class DBAdapter4 extends SQLiteOpenHelper {
	/**
	 * Raising or lowering this value makes the helper rebuild the table on devices that already
	 * have the file, which is how edited seed questions replace the stored ones.
	 */
	private static final int DATABASE_VERSION = 81;
	/**
	 * A separate file name, so these rows never mix with the other adapter's questions.
	 */
	private static final String DATABASE_NAME = "onlineicttutorQuiz4";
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
	 * Shared between onCreate, getAllQuestions and addQuestion; addQuestion has no other way to
	 * reach the database.
	 */
	private SQLiteDatabase myDatabase;

	public DBAdapter4(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(final SQLiteDatabase db) {
		// Saved first because the seeding calls below go through this field, and the helper
		// refuses a nested getWritableDatabase call while onCreate is running.
		myDatabase = db;
		// SELECT * later depends on this column order: id at 0, img at 1, question at 2, answer at
		// 3, then opta to optd at 4 to 7. The IMAGE type gives the column NUMERIC affinity, so the
		// drawable id is stored as an integer.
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
		// Rebuilding from scratch discards any rows inserted after the seed, not just the seeded
		// ones.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUESTION);
		// Create New Table
		onCreate(db);
	}

	/**
	 * Reads the size of a full-table cursor; opening the database here creates and seeds it if
	 * needed, giving 25 on first use.
	 */
	public int rowCount() {
		int row = 0;
		String selectQuery = "SELECT  * FROM " + TABLE_QUESTION;
		// A writable open is what triggers onCreate when the file does not exist yet.
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		row = cursor.getCount();
		return row;
	}

	/**
	 * Rows are mapped one by one into new Question objects in the order SQLite returns them; no
	 * rows means moveToFirst fails and the empty list is returned.
	 */
	public List<Question> getAllQuestions() {
		List<Question> quesList = new ArrayList<Question>();
		String selectQuery = "SELECT  * FROM " + TABLE_QUESTION;
		myDatabase = this.getReadableDatabase();
		Cursor cursor = myDatabase.rawQuery(selectQuery, null);
		if (cursor.moveToFirst()) {
			do {
				Question quest = new Question();
				quest.setId(cursor.getInt(0));
				// Column 1 holds the resource id stored by addQuestion, so it is read back as an
				// int.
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
	 * Runs only from onCreate; it inserts 25 questions in sequence, and each row pairs a drawable
	 * with a prompt and five strings passed to the Question constructor.
	 */
	private void addQuestions() {
		Question q1 = new Question(R.drawable.d1, "Soal 1 : Langkah putih adalah…",
				"Be3", "Be8", "Gc3", "Gg3", "Gc3");
		this.addQuestion(q1);
		Question q2 = new Question(R.drawable.d2, "Soal 2 : Langkah putih adalah…",
				"Kf7", "Me6", "Mb4", "Mb8", "Me6");
		this.addQuestion(q2);
		Question q3 = new Question(R.drawable.d3, "Soal 3 : Langkah putih adalah…",
				"Bc4", "Bc6", "Bc3", "Bc7", "Bc7");
		this.addQuestion(q3);
		Question q4 = new Question(R.drawable.d4, "Soal 4 : Langkah putih adalah…",
				"Ba7", "Kb3", "Bb5", "b4", "b4");
		this.addQuestion(q4);
		Question q5 = new Question(R.drawable.d5, "Soal 5 : Langkah putih adalah…",
				"Me2", "Mc5", "Me4", "Gd6", "Me4");
		this.addQuestion(q5);
		Question q6 = new Question(R.drawable.d6, "Soal 6 : Langkah putih adalah…",
				"Md3", "Kf6", "Md5", "Mc6", "Mc6");
		this.addQuestion(q6);
		Question q7 = new Question(R.drawable.d7, "Soal 7 : Langkah putih adalah…",
				"Kd6","Be5","Bf4","Be6","Kd6");
		this.addQuestion(q7);
		Question q8 = new Question(R.drawable.d8, "Soal 8 : Langkah putih adalah…",
				"Md3","Me4","Kb6","Md1","Md3");
		this.addQuestion(q8);
		Question q9 = new Question(R.drawable.d9, "Soal 9 : Langkah putih adalah…",
				"Mb6","Mc2","Mc3","Mb5","Mc3");
		this.addQuestion(q9);
		Question q10 = new Question(R.drawable.d10, "Soal 10 : Langkah putih adalah…",
				"Ke3","Md5","Ke6","Mc4","Md5");
		this.addQuestion(q10);
		Question q11 = new Question(R.drawable.d11, "Soal 11 : Langkah putih adalah…",
				"Kh4","g4","Bd5","Bf4","g4");
		this.addQuestion(q11);
		Question q12 = new Question(R.drawable.d12, "Soal 12 : Langkah putih adalah…",
				"Ga5","Bd5","Bd6","Bb4","Bd6");
		this.addQuestion(q12);
		Question q13 = new Question(R.drawable.d13, "Soal 13 : Langkah putih adalah…",
				"Mf6","Mg6","Kf4","Mg7","Mf6");
		this.addQuestion(q13);
		Question q14 = new Question(R.drawable.d14, "Soal 14 : Langkah putih adalah…",
				"Mf2","Kf3","Mf3","Ge5","Ge5");
		this.addQuestion(q14);
		Question q15 = new Question(R.drawable.d15, "Soal 15 : Langkah putih adalah…",
				"Gh2","Ma1","Mg2","Gf2","Ma1");
		this.addQuestion(q15);
		Question q16 = new Question(R.drawable.d16, "Soal 16 : Langkah putih adalah…",
				"Mb7","Kd4","Mh5","Mb3","Mh5");
		this.addQuestion(q16);
		Question q17 = new Question(R.drawable.d17, "Soal 17 : Langkah putih adalah…",
				"Be3","Ga8","Gb2","Bf4","Gb2");
		this.addQuestion(q17);
		Question q18 = new Question(R.drawable.d18, "Soal 18 : Langkah putih adalah…",
				"Md8","Ma3","Mc5","Ge1","Ma3");
		this.addQuestion(q18);
		Question q19 = new Question(R.drawable.d19, "Soal 19 : Langkah putih adalah…",
				"Ba8","Bh8","d7","Be7","Ba8");
		this.addQuestion(q19);
		Question q20 = new Question(R.drawable.d20, "Soal 20 : Langkah putih adalah…",
				"Bd5","Kh6","Bf6","e4","e4");
		this.addQuestion(q20);
		Question q21 = new Question(R.drawable.d21, "Soal 21 : Langkah putih adalah…",
				"Mf1","Mg1","Mb2","Mc2","Mb2");
		this.addQuestion(q21);
		Question q22 = new Question(R.drawable.d22, "Soal 22 : Langkah putih adalah…",
				"Mg1","Mg2","Kd3","Kh3","Mg2");
		this.addQuestion(q22);
		Question q23 = new Question(R.drawable.d23, "Soal 23 : Langkah putih adalah…",
				"Mb1","Me2","Mb4","Md2","Mb1");
		this.addQuestion(q23);
		Question q24 = new Question(R.drawable.d24, "Soal 24 : Langkah putih adalah…",
				"Mg6","Mh4","Bg6","Mh7","Mh7");
		this.addQuestion(q24);
		Question q25 = new Question(R.drawable.d25, "Soal 25 : Langkah putih adalah…",
				"Me2","Mh2","Mg2","Mf2","Mg2");
		this.addQuestion(q25);
		
	}

	// Adding new question
	public void addQuestion(Question quest) {
		ContentValues values = new ContentValues();
		// No id is put, so the table's AUTOINCREMENT key numbers the rows from 1 in insertion
		// order.
		values.put(KEY_IMAGE, quest.getGambar());
		values.put(KEY_QUESION, quest.getQUESTION());
		values.put(KEY_ANSWER, quest.getANSWER());
		values.put(KEY_OPTA, quest.getOptionA());
		values.put(KEY_OPTB, quest.getOptionB());
		values.put(KEY_OPTC, quest.getOptionC());
		values.put(KEY_OPTD, quest.getOptionD());
		// When called from onCreate, this insert joins the table creation in the helper's setup,
		// so a failed open leaves neither the table nor the seed rows.
		myDatabase.insert(TABLE_QUESTION, null, values);
	}

}
