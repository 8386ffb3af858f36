/*
 * Runs the same checks against each of the four level question banks, opened as SQLiteOpenHelper
 * instances and driven by reflection. After a first read, each bank must hold 25 puzzles, with its
 * first and last rows matching fixed tables and every picture id resolving to a drawable. Other
 * tests append a 26th row and read it back, or set the stored version back to 1 and reopen,
 * expecting the table to hold only the 25 seeded rows again.
 */
package com.nordevia.Jagoan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.nordevia.Jagoan.db.DBAdapter;
import com.nordevia.Jagoan.db2.DBAdapter2;
import com.nordevia.Jagoan.db3.DBAdapter3;
import com.nordevia.Jagoan.db4.DBAdapter4;
import com.nordevia.Jagoan.model.Question;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.List;
import java.util.function.Function;

// The four level banks share no type, so their methods are called by name.
@RunWith(RobolectricTestRunner.class)
public class QuestionBankTest
{
    /**
     * Bank constructors in level order; index i here matches row i of FIRST and LAST.
     */
    private static final List<Function<Context, SQLiteOpenHelper>> BANKS =
            List.of(DBAdapter::new, DBAdapter2::new, DBAdapter3::new, DBAdapter4::new);
    // board, option A-D, answer of each level's first and last puzzle
    private static final String[][] FIRST = {
            {"a1", "Mf3", "Me2", "Md4", "Mg4", "Mf3"}, {"b1", "Mg6", "Mf4", "Md4", "MF3", "Mg6"},
            {"c1", "Bf4", "Gc5", "Bd3", "Gc3", "Gc3"}, {"d1", "Be3", "Be8", "Gc3", "Gg3", "Gc3"}};
    private static final String[][] LAST = {
            {"a25", "Ma1", "Kb6", "Kc3", "Md4", "Ma1"}, {"b25", "Ba7", "Ba6", "Ba5", "Ba8", "Ba8"},
            {"c25", "Mc5", "Me6", "Mh3", "Me8", "Me8"}, {"d25", "Me2", "Mh2", "Mg2", "Mf2", "Mg2"}};

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void firstOpenSeedsTheLevelsPuzzlesInOrder() throws Exception
    {
        for (int level = 0; level < BANKS.size(); level++)
        {
            SQLiteOpenHelper bank = BANKS.get(level).apply(app);
            List<Question> questions = questions(bank);
            // The list size and rowCount must both be 25, so the two methods have to read the same
            // table.
            assertEquals(25, questions.size());
            assertEquals(25, call(bank, "rowCount"));
            assertQuestion("Soal 1 : Langkah putih adalah…", FIRST[level], questions.get(0));
            assertQuestion("Soal 25 : Langkah putih adalah…", LAST[level], questions.get(24));
            for (Question q : questions)
            {
                // getDrawable throws for an id with no drawable resource, so any puzzle with a bad
                // picture id fails here.
                assertNotNull(app.getDrawable(q.getGambar()));
            }
        }
    }

    @Test
    public void addQuestionAppendsARowThatReadsBackWhole() throws Exception
    {
        for (Function<Context, SQLiteOpenHelper> open : BANKS)
        {
            SQLiteOpenHelper bank = open.apply(app);
            // Reads once so the bank is seeded first; the added row must then come back at index
            // 25, after the 25 seeded rows.
            questions(bank);
            call(bank, "addQuestion", new Question(R.drawable.d7, "Soal 26", "Ka1", "Kb2", "Kc3", "Kd4", "Kc3"));

            assertEquals(26, call(bank, "rowCount"));
            assertQuestion("Soal 26", new String[] {"d7", "Ka1", "Kb2", "Kc3", "Kd4", "Kc3"}, questions(bank).get(25));
        }
    }

    @Test
    public void newDatabaseVersionDropsTheTableAndSeedsItAgain() throws Exception
    {
        for (Function<Context, SQLiteOpenHelper> open : BANKS)
        {
            SQLiteOpenHelper bank = open.apply(app);
            questions(bank);
            call(bank, "addQuestion", new Question(R.drawable.a1, "Soal 26", "Ka1", "Kb2", "Kc3", "Kd4", "Kc3"));
            // Setting the stored version to 1 only changes anything if the helper's own version is
            // above 1. The next open then upgrades, and a count of 25 shows the added row was
            // dropped and the seed run again.
            bank.getWritableDatabase().setVersion(1);
            // Closed so that the reopened helper below opens the database again and reads the
            // lowered version.
            bank.close();

            assertEquals(25, call(open.apply(app), "rowCount"));
        }
    }

    private void assertQuestion(String text, String[] expected, Question q)
    {
        assertEquals(text, q.getQUESTION());
        // Compares the picture by resource entry name, so R.drawable.a1 gives "a1" and the tables
        // need no generated id values.
        assertEquals(expected[0], app.getResources().getResourceEntryName(q.getGambar()));
        assertEquals(expected[1], q.getOptionA());
        assertEquals(expected[2], q.getOptionB());
        assertEquals(expected[3], q.getOptionC());
        assertEquals(expected[4], q.getOptionD());
        assertEquals(expected[5], q.getANSWER());
    }

    @SuppressWarnings("unchecked")
    private static List<Question> questions(SQLiteOpenHelper bank) throws Exception
    {
        // The cast is unchecked; a list holding another element type would only fail once an
        // element is used as a Question.
        return (List<Question>) call(bank, "getAllQuestions");
    }

    /**
     * Matches by name only, not parameter types, and invokes the first match that getMethods
     * returns. A name absent from every public method raises NoSuchMethodException, and an
     * exception thrown inside the called method arrives wrapped in InvocationTargetException.
     */
    private static Object call(SQLiteOpenHelper bank, String name, Object... args) throws Exception
    {
        for (Method method : bank.getClass().getMethods())
        {
            if (method.getName().equals(name))
            {
                return method.invoke(bank, args);
            }
        }
        throw new NoSuchMethodException(name);
    }
}
