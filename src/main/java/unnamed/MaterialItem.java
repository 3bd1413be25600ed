package unnamed;

import org.landevia.app.tigerduck.network.model.moodle.MoodleMaterial;

/**
 * One entry of a course's Moodle materials list (a folder of files is {@link MaterialFolder}):
 * each entry stands for one Moodle material.
 */
public interface MaterialItem {
    MoodleMaterial getMaterial();
}
