# Builds, links the resources with R.java's ids, runs the tests.
set -e
mvn -B test-compile
awk '/class [a-z]+ \{/{t=$5} /int /{sub(";","");print "com.sellerex.books24019:"t"/"$4" = "$6}' src/main/java/com/sellerex/books24019/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip -I ~/.m2/repository/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.ap_
unzip -o -q ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target
(cd target/test-classes && jar xf ../classes.jar)
mvn -B test
