// Stand-in for Albedo's ProfilerStartEvent: posted as the game's profiler starts a section.
package elucent.albedo.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ProfilerStartEvent extends Event {

    private final String section;

    public ProfilerStartEvent(String section) {
        this.section = section;
    }

    public String getSection() {
        return section;
    }
}
