/*
 * Holds one multiple-choice puzzle: a board picture id, the question text, four option strings and
 * the answer string. Each value is set through the full constructor or a setter and read back
 * through a getter.
 */
package com.nordevia.Jagoan.model;

public class Question
{
    private int ID;
    private int gambar; // board picture (drawable id)
    private String QUESTION;
    private String OPTA;
    private String OPTB;
    private String OPTC;
    private String OPTD;
    /**
     * The answer is kept as move text, not as an option letter; in the seeded banks it equals one
     * option's text, such as "Mf3" for option A.
     */
    private String ANSWER;

    /**
     * Leaves every field at its default: ids at zero and strings at null, until the setters fill
     * them.
     */
    public Question()
    {
    }

    /**
     * Leaves ID at zero, so a caller that needs a row id sets it separately through setId.
     */
    public Question(int gambar, String question, String optA, String optB, String optC, String optD, String answer)
    {
        this.gambar = gambar;
        QUESTION = question;
        OPTA = optA;
        OPTB = optB;
        OPTC = optC;
        OPTD = optD;
        ANSWER = answer;
    }

    public void setId(int id)
    {
        ID = id;
    }

    public int getGambar()
    {
        return gambar;
    }

    public void setGambar(int gambar)
    {
        this.gambar = gambar;
    }

    public String getQUESTION()
    {
        return QUESTION;
    }

    public void setQUESTION(String question)
    {
        QUESTION = question;
    }

    public String getOptionA()
    {
        return OPTA;
    }

    public void setOptionA(String optA)
    {
        OPTA = optA;
    }

    public String getOptionB()
    {
        return OPTB;
    }

    public void setOptionB(String optB)
    {
        OPTB = optB;
    }

    public String getOptionC()
    {
        return OPTC;
    }

    public void setOptionC(String optC)
    {
        OPTC = optC;
    }

    public String getOptionD()
    {
        return OPTD;
    }

    public void setOptionD(String optD)
    {
        OPTD = optD;
    }

    public String getANSWER()
    {
        return ANSWER;
    }

    public void setANSWER(String answer)
    {
        ANSWER = answer;
    }
}
