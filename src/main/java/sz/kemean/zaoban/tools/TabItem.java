/*
 * Describes one tab: an icon resource id, label text, an id and an optional Condition, each
 * changeable through its setter.
 */
package sz.kemean.zaoban.tools;

public class TabItem
{

    /**
     * Stays -1 when the two-argument constructor is used.
     */
    private int id = -1;
    private int drawTopId;
    private String text;
    /**
     * Null unless the four-argument constructor or setCondition supplies one, so callers must
     * check it before calling isNeed().
     */
    private TabItem.Condition condition;

    public TabItem(int drawTopId, String text)
    {
        this.drawTopId = drawTopId;
        this.text = text;
    }

    public TabItem(int drawTopId, String text, int id)
    {
        this.drawTopId = drawTopId;
        this.text = text;
        this.id = id;
    }

    public TabItem(int drawTopId, String text, int id, Condition condition)
    {
        this.drawTopId = drawTopId;
        this.text = text;
        this.id = id;
        this.condition = condition;
    }

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public Condition getCondition()
    {
        return condition;
    }

    public void setCondition(Condition condition)
    {
        this.condition = condition;
    }

    public int getDrawTopId()
    {
        return drawTopId;
    }

    public void setDrawTopId(int drawTopId)
    {
        this.drawTopId = drawTopId;
    }

    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    /**
     * Supplied by the caller; what isNeed answers is decided by whichever code reads the item.
     */
    public interface Condition
    {
        boolean isNeed();
    }

}
