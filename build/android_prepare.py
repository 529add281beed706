#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml).

1. Puts each AAR's classes.jar (and libs/*.jar) from target/aar into target/classes, so that the
   AndroidX and library classes are on the compile and test class paths.
2. Copies the first-commit sources named in build/sources.txt from src/main/java into
   target/build-src, which the Kotlin and Java compilers read.
3. Links src/main/res with every AAR's resources by Debian's aapt against framework-res.apk:
   R.java for the app and each library package, the resource apk, and the
   test_config.properties that tells Robolectric where they are.

aapt 1 rejects some resources written for aapt2; fix_values/fix_xml rewrite those as the
build notes in ../shared/ANDROID-BUILD.md describe. aapt 1 also knows no res/navigation folder:
stage_app_res links navigation graphs as xml resources, and add_navigation_class gives the app's
R a `navigation` class with the same ids (NavInflater reads any compiled XML resource).
"""
import fnmatch, hashlib, os, re, shutil, subprocess, sys, zipfile

BASE, TARGET = sys.argv[1], sys.argv[2]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
AAR_DIR = os.path.join(TARGET, 'aar')
CLASSES = os.path.join(TARGET, 'classes')
BUILD_SRC = os.path.join(TARGET, 'build-src')
R_SRC = os.path.join(TARGET, 'generated-sources', 'r')
RES_WORK = os.path.join(TARGET, 'aar-res')
JAVA = os.path.join(BASE, 'src', 'main', 'java')
APP_RES = os.path.join(BASE, 'src', 'main', 'res')
APP_ASSETS = os.path.join(BASE, 'src', 'main', 'assets')
MANIFEST = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
SUFFIX = '__fw'  # local stand-in name for an android: attr that framework-res lacks


def aars():
    return sorted(f for f in os.listdir(AAR_DIR) if f.endswith('.aar')) if os.path.isdir(AAR_DIR) else []


def unpack_classes():
    os.makedirs(CLASSES, exist_ok=True)
    for name in aars():
        stamp = os.path.join(RES_WORK, name + '.classes-km')
        if os.path.exists(stamp):
            continue
        with zipfile.ZipFile(os.path.join(AAR_DIR, name)) as aar:
            for entry in aar.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with zipfile.ZipFile(aar.open(entry)) as jar:
                        for member in jar.namelist():
                            # the .kotlin_module files let kotlinc find the libraries' top-level functions
                            if (member.endswith('.class') and not member.startswith('META-INF/')) or \
                                    (member.startswith('META-INF/') and member.endswith('.kotlin_module')):
                                jar.extract(member, CLASSES)
        os.makedirs(RES_WORK, exist_ok=True)
        open(stamp, 'w').close()


def copy_sources():
    patterns = [l.strip() for l in open(os.path.join(BASE, 'build', 'sources.txt'))
                if l.strip() and not l.startswith('#')]
    includes = [p for p in patterns if not p.startswith('!')]
    excludes = [p[1:] for p in patterns if p.startswith('!')]
    wanted = set()
    for root, _, files in os.walk(JAVA):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), JAVA)
            if any(match(rel, p) for p in includes) and not any(match(rel, p) for p in excludes):
                wanted.add(rel)
    for root, _, files in os.walk(BUILD_SRC):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), BUILD_SRC)
            if rel not in wanted:
                os.remove(os.path.join(root, f))
    for rel in wanted:
        src, dst = os.path.join(JAVA, rel), os.path.join(BUILD_SRC, rel)
        if not os.path.exists(dst) or os.path.getmtime(dst) != os.path.getmtime(src):
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(src, dst)


def match(rel, pattern):
    """Ant-style: '**/' spans folders, '*' stays inside one; a pattern ending in '/' takes all below."""
    if pattern.endswith('/'):
        return rel.startswith(pattern)
    regex = re.escape(pattern).replace(r'\*\*/', '(.*/)?').replace(r'\*', '[^/]*')
    return re.fullmatch(regex, rel) is not None


def framework_attrs():
    cache = os.path.join(TARGET, 'framework-attrs.txt')
    if not os.path.exists(cache):
        dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        open(cache, 'w').write('\n'.join(sorted(set(re.findall(r'android:attr/(\w+)', dump)))))
    return set(open(cache).read().split())


def fix_values(text, fw, macros):
    text = re.sub(r'<macro name="[^"]*">[^<]*</macro>', '', text)
    text = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]*)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]*)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr name="(android:[^"]*)" format="[^"]*"', r'<attr name="\1"', text)
    text = re.sub(r'<dimen name="([^"]*)">([^<]*%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)

    def styleable_attr(m):
        name = m.group(1)
        if name in fw:
            return m.group(0)
        return '<attr name="android_%s%s" format="float|reference|string|integer|color|boolean|dimension|fraction"/>' % (name, SUFFIX)
    text = re.sub(r'<attr name="android:(\w+)"\s*/>', styleable_attr, text)
    text = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: m.group(0) if m.group(1) in fw else '', text)
    return fix_xml(text, fw, macros)


def fix_xml(text, fw, macros):
    text = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    return re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in fw else '', text)


def prepare_aar_res(fw):
    """Unpacks and fixes each AAR's res; returns [(package, res dir)]."""
    out = []
    for name in aars():
        dest = os.path.join(RES_WORK, name[:-4])
        with zipfile.ZipFile(os.path.join(AAR_DIR, name)) as aar:
            manifest = aar.read('AndroidManifest.xml').decode()
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            res = [e for e in aar.namelist() if e.startswith('res/') and not e.endswith('/')]
            if not res:
                out.append((package, None))
                continue
            if not os.path.exists(os.path.join(dest, '.done')):
                shutil.rmtree(dest, ignore_errors=True)
                macros = {}
                for e in res:
                    if e.startswith('res/values'):
                        for m in re.finditer(r'<macro name="([^"]*)">([^<]*)</macro>', aar.read(e).decode()):
                            macros[m.group(1)] = m.group(2)
                for e in res:
                    folder = e.split('/')[1]
                    v = re.search(r'-v(\d+)$', folder)
                    if v and int(v.group(1)) >= 30:
                        continue
                    data = aar.read(e)
                    if e.endswith('.xml'):
                        text = data.decode()
                        if folder.startswith('values'):
                            text = fix_values(text, fw, macros)
                        else:
                            text = fix_xml(text, fw, macros)
                            if folder.startswith('layout'):
                                text = text.replace('"@id/', '"@+id/')
                        data = text.encode()
                    path = os.path.join(dest, e)
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    open(path, 'wb').write(data)
                open(os.path.join(dest, '.done'), 'w').close()
        out.append((package, os.path.join(dest, 'res')))
    return out


def stage_app_res():
    """Returns the app res folder for aapt: src/main/res itself, or, when it has navigation graphs,
    a copy in target/app-res with navigation/*.xml moved to xml/ and @navigation/ references and
    public type="navigation" entries turned into xml ones. Also returns the graph names."""
    nav = os.path.join(APP_RES, 'navigation')
    if not os.path.isdir(nav):
        return APP_RES, []
    staged = os.path.join(TARGET, 'app-res')
    shutil.rmtree(staged, ignore_errors=True)
    shutil.copytree(APP_RES, staged)
    names = []
    for f in sorted(os.listdir(nav)):
        if f.endswith('.xml'):
            names.append(f[:-4])
            os.makedirs(os.path.join(staged, 'xml'), exist_ok=True)
            shutil.move(os.path.join(staged, 'navigation', f), os.path.join(staged, 'xml', f))
    shutil.rmtree(os.path.join(staged, 'navigation'))
    for root, _, files in os.walk(staged):
        for f in files:
            if f.endswith('.xml'):
                path = os.path.join(root, f)
                text = open(path).read()
                new = text.replace('@navigation/', '@xml/').replace('type="navigation"', 'type="xml"')
                if new != text:
                    open(path, 'w').write(new)
    return staged, names


def add_navigation_class(package, names):
    """Adds R.navigation (the graphs' xml ids) to the app's R.java."""
    path = os.path.join(R_SRC, *package.split('.'), 'R.java')
    text = open(path).read()
    xml = re.search(r'public static final class xml \{(.*?)\n    \}', text, re.S).group(1)
    fields = ''.join('        public static int %s=%s;\n' % (n, re.search(r'\b%s=(0x[0-9a-f]+);' % n, xml).group(1))
                     for n in names)
    text = text.replace('public static final class xml {',
                        'public static final class navigation {\n%s    }\n    public static final class xml {' % fields, 1)
    open(path, 'w').write(text)


def link_resources():
    fw = framework_attrs()
    libs = prepare_aar_res(fw)
    inputs = [MANIFEST] + [os.path.join(r, f) for d in [APP_RES, APP_ASSETS] if os.path.isdir(d) for r, _, fs in os.walk(d) for f in fs]
    digest = hashlib.sha1(('\n'.join(aars()) + ''.join('%s%s' % (p, os.path.getmtime(p)) for p in inputs)).encode()).hexdigest()
    stamp = os.path.join(TARGET, 'resources.stamp')
    apk = os.path.join(TARGET, 'resources.ap_')
    if os.path.exists(stamp) and open(stamp).read() == digest and os.path.isdir(R_SRC):
        return
    shutil.rmtree(R_SRC, ignore_errors=True)
    os.makedirs(R_SRC)
    packages = sorted({p for p, _ in libs})
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id', '-J', R_SRC,
           '-M', MANIFEST, '-I', FRAMEWORK, '--extra-packages', ':'.join(packages), '-F', apk]
    if os.path.isdir(APP_ASSETS):
        cmd += ['-A', APP_ASSETS]
    app_res, graphs = stage_app_res() if os.path.isdir(APP_RES) else (None, [])
    if app_res:
        cmd += ['-S', app_res]
    for _, res in libs:
        if res:
            cmd += ['-S', res]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr)
        sys.exit('aapt failed')
    for root, _, files in os.walk(R_SRC):
        for f in files:
            path = os.path.join(root, f)
            text = open(path).read()
            open(path, 'w').write(re.sub(r'(\w+_android_\w+?)%s\b' % SUFFIX, r'\1', text))
    config = os.path.join(TARGET, 'test-config', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    package = re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1)
    if graphs:
        add_navigation_class(package, graphs)
    open(os.path.join(config, 'test_config.properties'), 'w').write(
        'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' % (apk, MANIFEST, package))
    open(stamp, 'w').write(digest)


if __name__ == '__main__':
    unpack_classes()
    copy_sources()
    link_resources()
