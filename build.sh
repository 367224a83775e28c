set -e
V=14-robolectric-10818077
mvn -q dependency:get -Dartifact=org.robolectric:android-all:$V
J=$HOME/.m2/repository/org/robolectric/android-all/$V/android-all-$V.jar
rm -rf target && mkdir -p target/classes
javac -cp $J -d target/classes $(find src/main/java -name '*.java')
cp -r src/main/res target/res
awk 'BEGIN{print "<resources>"} / class /{t=$(NF-1)} / int /{n=$4; if(t=="style") gsub("_",".",n); sub(";","",$6)
  print "<public type=\"" t "\" name=\"" n "\" id=\"" $6 "\"/>"} END{print "</resources>"}' \
  src/main/java/com/zenmedex/veyforge/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I $J -F target/res.ap_
