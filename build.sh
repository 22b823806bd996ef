# Packages each app's resources with aapt, checks them against the committed R, then runs the tests.
set -e
mvn -q dependency:resolve
m=~/.m2/repository
app() {
  mkdir -p target/$1
  sed "s/\${applicationId}/$1/" src/main/AndroidManifest.xml > target/$1/AndroidManifest.xml
  aapt package -f --auto-add-overlay -M target/$1/AndroidManifest.xml -S src/main/res -S src/$2/res \
    -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar \
    -F target/$1.ap_ -J target/$1
  tail -n +8 target/$1/R.java | diff - src/main/java/$(echo $1 | tr . /)/R.java
}
app com.lanvaria.calmwave316061 calmwave
app com.veldavio.calmwave calmwave
app com.lanvaria.rainfall316061 rainfall
unzip -oq $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn test
