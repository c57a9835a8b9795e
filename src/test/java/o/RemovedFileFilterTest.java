/*
 * Checks that RemovedFileFilter, passed to File.listFiles, lets only kept.db through: gone.db
 * (which has gone.db.removed beside it), both .removed files and the sub directory are all left
 * out.
 */
package o;

import static org.junit.Assert.assertArrayEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemovedFileFilterTest {

    @Test
    public void listsOnlyFilesNeitherRemovedNorMarkedRemoved() throws Exception {
        File dir = Files.createTempDirectory("removed").toFile();
        for (String name : new String[] {"kept.db", "gone.db", "gone.db.removed", "orphan.removed"}) {
            new File(dir, name).createNewFile();
        }
        new File(dir, "sub").mkdir();

        assertArrayEquals(new File[] {new File(dir, "kept.db")}, dir.listFiles(new RemovedFileFilter()));
    }
}
