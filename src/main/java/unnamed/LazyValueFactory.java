/*
 * Produces one of several values chosen by a kind byte fixed at construction: state holders,
 * zero-valued wrappers, JSON adapters, an enum serializer for update kinds, or a disk cache
 * configuration. Most branches build a new object on every invoke() call, so callers needing one
 * shared value must keep it themselves. The Worker constructor fixes kind 10, which falls to the
 * default branch and throws the expedited-work error.
 */
package unnamed;

import android.os.StatFs;

import androidx.work.Worker;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public final class LazyValueFactory implements ClickHandler {

   public final byte kind;


   public LazyValueFactory(byte kind) {
      this.kind = kind;
   }

   public LazyValueFactory(Worker worker) {
      this((byte)10);
   }

   @Override
   public final Object invoke() {
      Object value;
      switch(this.kind) {
      // Kinds 0 and 5 both yield a state holding false, and kinds 2 and 3 both yield a zero
      // LongHolder.
      case 0:
         value = StateAndRangeHelpers.stateOf(Boolean.FALSE);
         break;
      case 1:
         value = new Dimension(0.0F);
         break;
      case 2:
         value = new LongHolder(0L);
         break;
      case 3:
         value = new LongHolder(0L);
         break;
      case 4:
         value = new JsonSerializerAdapter(DefaultEntry.INSTANCE);
         break;
      case 5:
         value = StateAndRangeHelpers.stateOf(Boolean.FALSE);
         break;
      case 6:
         value = UpdateKind.Companion.serializer();
         break;
      case 7:
         {
            // Builds the enum descriptor by hand. Each constant takes its serial name from the
            // parallel array, falling back to the constant's own name past the array's end, and
            // any annotations are attached to the element just added.
            UpdateKind[] kinds = UpdateKind.values();
            String[] serialNames = {"none", "soft", "hard"};
            Annotation[][] annotations = {null, null, null};
            GeneratedDescriptor descriptor = new EnumDescriptor("app.veltetor.core.session.UpdateInfo.Kind", kinds.length);
            int index = 0;

            for(UpdateKind entry : kinds) {
               int next = index + 1;
               String name = ArrayUtils.getOrNull(index, serialNames);
               if(name == null) {
                  name = entry.name();
               }

               descriptor.addElement(name, false);
               Annotation[] elementAnnotations = ArrayUtils.getOrNull(index, annotations);
               if(elementAnnotations != null) {
                  for(Annotation annotation : elementAnnotations) {
                     int elementIndex = descriptor.elementIndex;
                     List[] annotationLists = descriptor.elementAnnotations;
                     // Each element's annotation list is created on first use.
                     List list = annotationLists[elementIndex];
                     if(list == null) {
                        list = new ArrayList<>(1);
                        annotationLists[descriptor.elementIndex] = list;
                     }

                     list.add(annotation);
                  }
               }
               index = next;
            }

            EnumSerializer serializer = new EnumSerializer("app.veltetor.core.session.UpdateInfo.Kind", kinds);
            serializer.descriptor = descriptor;
            value = serializer;
            break;
         }
      case 8:
         {
            DiskFileSystem fileSystem = CacheDefaults.fileSystem;
            FilePath directory = CacheDefaults.baseDirectory.resolve("coil3_disk_cache");
            // 10 MB (10485760 bytes) stays in effect if creating the directory or querying StatFs
            // throws. Otherwise a 64 GB volume gives about 1.28 GB, clamped to 250 MB, and a 200
            // MB volume gives 4 MB, raised to 10 MB.
            long maxSize = 10485760L;

            try {
               File file = directory.toFile();
               file.mkdir();
               StatFs stats = new StatFs(file.getAbsolutePath());
               // 2% of the volume, kept between 10 MB and 250 MB
               maxSize = StateAndRangeHelpers.clamp((long)((double)(stats.getBlockCountLong() * stats.getBlockSizeLong()) * 0.02D), 10485760L, 262144000L);
            } catch (Exception ignored) {
            }

            value = new DiskCacheConfig(maxSize, fileSystem, directory);
            break;
         }
      case 9:
         value = new JsonSerializerAdapter(FallbackEntry.INSTANCE);
         break;
      default:
         throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
      }

      return value;
   }
}
