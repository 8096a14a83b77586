// Stand-in for Forge's Event: something posted on the bus, with a result its handlers may set.
package net.minecraftforge.fml.common.eventhandler;

public class Event {

    public enum Result {
        DENY, DEFAULT, ALLOW
    }

    private Result result = Result.DEFAULT;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
