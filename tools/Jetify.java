// Rewrites an AAR built on the old support library (android.support.*) to AndroidX, classes and
// resources alike, with Jetifier's own default mapping (jetifier-processor, the library Gradle's
// android.enableJetifier uses). Run by tools/aar-aapt.sh as a single-file program:
//   java -cp JETIFIER_CLASSPATH tools/Jetify.java IN.aar OUT.aar
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Collections;

public class Jetify {
    @SuppressWarnings("deprecation")
    public static void main(String[] args) {
        if (args.length != 2) {
            System.err.println("usage: Jetify IN.aar OUT.aar");
            System.exit(2);
        }
        // (config, reversedMode, rewritingSupportLib, useFallbackIfTypeIsMissing,
        //  allowAmbiguousPackages, stripSignatures, dataBindingVersion)
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        // copyUnmodifiedLibsAlso = true: OUT exists even when nothing needed rewriting
        processor.transform2(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))),
                true, false);
    }
}
