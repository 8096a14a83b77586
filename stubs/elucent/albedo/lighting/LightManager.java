// Stand-in for Albedo's LightManager: the lights gathered for the frame being drawn.
package elucent.albedo.lighting;

import java.util.ArrayList;

public class LightManager {

    public static final ArrayList<Light> lights = new ArrayList<>();

    public static void addLight(Light light) {
        lights.add(light);
    }
}
