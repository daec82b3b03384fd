/*
 * Checks under Robolectric that the generated resource ids and the application's manifest
 * attributes agree with the packaged resources. One test resolves every id in R back to its name;
 * the other compares the application's label, icon, banner and network security config with the
 * expected ids.
 */
package uk.co.weldanor.superpitstop.android;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdNamesItsResource() throws Exception {
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        // For example, field app_name in nested class string expects
        // "uk.co.weldanor.superpitstop.android:string/app_name".
        String name = "uk.co.weldanor.superpitstop.android:" + type.getSimpleName() + "/" + field.getName();
        // getInt(null) reads a static field, and an id with no resource makes getResourceName
        // throw, so the test fails.
        assertEquals(name, context.getResources().getResourceName(field.getInt(null)));
      }
    }
  }

  @Test
  public void applicationTakesItsResources() {
    ApplicationInfo info = context.getApplicationInfo();
    assertEquals(R.string.app_name, info.labelRes);
    assertEquals("Program", context.getString(info.labelRes));
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.drawable.banner, info.banner);
    assertEquals(R.xml.network_security_config, info.networkSecurityConfigRes);
  }
}
