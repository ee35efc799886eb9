#!/usr/bin/env python3
"""Resource and source step of the Maven build (generate-sources).

1. Unpacks the AARs that maven-dependency-plugin copied: their classes onto the class path,
   their res/ into fixed copies that Debian's aapt (Android 10) accepts.
2. Runs aapt over src/main/res and the AARs' res: the app's R (with every library id) and
   target/res/resources.ap_ for Robolectric; then an R class for each library package.
3. Lays out the sources to compile: src/main/java, stubs/src and the R classes, less excluded-sources.txt.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.abspath(__file__))
TARGET = sys.argv[1] if len(sys.argv) > 1 else os.path.join(BASE, 'target')
APP_PACKAGE = 'com.zentetec.moneykeeper'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
FIRST_RES = ['material-', 'appcompat-1', 'appcompat-resources-']


def unzip_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
        for name in jars:
            with z.open(name) as jar, zipfile.ZipFile(jar) as inner:
                for entry in inner.namelist():
                    if not entry.endswith('/') and entry != 'module-info.class':
                        inner.extract(entry, dest)


def unpack_aars(folder, classes_dir, unpacked_dir):
    done = []
    for aar in sorted(glob.glob(os.path.join(folder, '*.aar'))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(unpacked_dir, name)
        stamp = dest + '.done'
        if not os.path.exists(stamp):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            unzip_classes(aar, classes_dir)
            open(stamp, 'w').close()
        done.append(dest)
    return done


def excluded_paths():
    path = os.path.join(BASE, 'excluded-sources.txt')
    if not os.path.exists(path):
        return set()
    return {l.strip() for l in open(path, encoding='utf-8')}


def lay_out_sources():
    out = os.path.join(TARGET, 'generated-sources', 'app')
    shutil.rmtree(out, ignore_errors=True)
    excluded = excluded_paths()
    for root_dir in (os.path.join(BASE, 'src', 'main', 'java'), os.path.join(BASE, 'stubs', 'src'),
                     os.path.join(TARGET, 'generated-sources', 'r')):
        for dirpath, _, files in os.walk(root_dir):
            for f in files:
                if not (f.endswith('.kt') or f.endswith('.java')):
                    continue
                src = os.path.join(dirpath, f)
                rel = os.path.relpath(src, root_dir)
                if rel in excluded:
                    continue
                dst = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                os.symlink(src, dst)


def framework_attrs():
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+)', dump))


def fix_values(text, known, macros):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), text)

    def styleable(m):
        body = m.group(0)
        body = re.sub(r'(<attr name="android:\w+")\s+format="[^"]*"', r'\1', body)
        body = re.sub(r'<attr format="[^"]*" (name="android:\w+")', r'<attr \1', body)
        return re.sub(r'<attr name="android:(\w+)"\s*/>',
                      lambda a: a.group(0) if a.group(1) in known else '<attr name="android_%s" format="float"/>' % a.group(1),
                      body)
    text = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)
    text = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: m.group(0) if m.group(1) in known else '', text)
    return text


def fix_xml(text, known, macros):
    text = text.replace('="@id/', '="@+id/')
    text = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    return re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else '', text)


def too_new(folder):
    m = re.search(r'-v(\d+)', folder)
    return m is not None and int(m.group(1)) >= 30


def fixed_res(aar_dirs, known):
    macros = {}
    for d in aar_dirs:
        for f in glob.glob(os.path.join(d, 'res', 'values*', '*.xml')):
            for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
                macros[name] = value
    result = []
    for d in aar_dirs:
        res = os.path.join(d, 'res')
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        out = d + '-res'
        if not os.path.exists(out + '.done'):
            shutil.rmtree(out, ignore_errors=True)
            for folder in os.listdir(res):
                if too_new(folder):
                    continue
                for f in os.listdir(os.path.join(res, folder)):
                    src = os.path.join(res, folder, f)
                    dst = os.path.join(out, folder, f)
                    os.makedirs(os.path.dirname(dst), exist_ok=True)
                    if f.endswith('.xml'):
                        text = open(src, encoding='utf-8').read()
                        text = fix_values(text, known, macros) if folder.startswith('values') else fix_xml(text, known, macros)
                        open(dst, 'w', encoding='utf-8').write(text)
                    else:
                        shutil.copy(src, dst)
            open(out + '.done', 'w').close()
        result.append(out)
    return result


def res_order(dirs):
    def key(d):
        name = os.path.basename(d)
        for i, prefix in enumerate(FIRST_RES):
            if name.startswith(prefix):
                return (i, name)
        return (len(FIRST_RES), name)
    return sorted(dirs, key=key)


def newest_mtime(paths):
    newest = 0
    for p in paths:
        if os.path.isfile(p):
            newest = max(newest, os.path.getmtime(p))
        for dirpath, _, files in os.walk(p):
            for f in files:
                newest = max(newest, os.path.getmtime(os.path.join(dirpath, f)))
    return newest


def app_symbols(r_java):
    symbols, current = {}, None
    for line in open(r_java, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            current = symbols.setdefault(m.group(1), set())
            continue
        m = re.match(r'\s*public static (?:final )?int(?:\[\])? (\w+)', line)
        if m and current is not None:
            current.add(m.group(1))
    return symbols


def library_r_classes(aar_dirs, r_dir, symbols):
    packages = {}
    for d in aar_dirs:
        r_txt = os.path.join(d, 'R.txt')
        manifest = os.path.join(d, 'AndroidManifest.xml')
        if not os.path.exists(r_txt) or os.path.getsize(r_txt) == 0 or not os.path.exists(manifest):
            continue
        m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
        if not m or m.group(1) == APP_PACKAGE:
            continue
        entries = packages.setdefault(m.group(1), {})
        for line in open(r_txt, encoding='utf-8'):
            parts = line.split()
            if len(parts) >= 3:
                entries.setdefault(parts[1], set()).add((parts[0], parts[2]))
    for package, types in packages.items():
        lines = ['package %s;' % package, '', 'public final class R {']
        for rtype in sorted(types):
            lines.append('  public static final class %s {' % rtype)
            for kind, name in sorted(types[rtype], key=lambda e: e[1]):
                if name in symbols.get(rtype, ()):
                    lines.append('    public static %s %s = %s.R.%s.%s;' % (kind, name, APP_PACKAGE, rtype, name))
            lines.append('  }')
        lines.append('}')
        path = os.path.join(r_dir, *package.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w', encoding='utf-8').write('\n'.join(lines) + '\n')


def resources(aar_dirs):
    manifest = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
    app_res = os.path.join(BASE, 'src', 'main', 'res')
    assets = os.path.join(BASE, 'src', 'main', 'assets')
    res_out = os.path.join(TARGET, 'res')
    r_dir = os.path.join(TARGET, 'generated-sources', 'r')
    apk = os.path.join(res_out, 'resources.ap_')
    stamp = os.path.join(res_out, 'stamp')
    newest = newest_mtime([manifest, app_res, assets, os.path.abspath(__file__)])
    if os.path.exists(stamp) and os.path.exists(apk) and float(open(stamp).read()) >= newest:
        return
    known = framework_attrs()
    lib_res = res_order(fixed_res(aar_dirs, known))
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    os.makedirs(res_out, exist_ok=True)
    shutil.copy(manifest, os.path.join(res_out, 'AndroidManifest.xml'))
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '--min-sdk-version', '23', '--target-sdk-version', '34',
           '-J', r_dir, '-F', apk]
    if os.path.isdir(app_res):
        cmd += ['-S', app_res]
    for d in lib_res:
        cmd += ['-S', d]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('aapt failed')
    symbols = app_symbols(os.path.join(r_dir, *APP_PACKAGE.split('.'), 'R.java'))
    library_r_classes(aar_dirs, r_dir, symbols)
    open(stamp, 'w').write(str(newest))


def main():
    classes = os.path.join(TARGET, 'classes')
    os.makedirs(classes, exist_ok=True)
    aar_dirs = unpack_aars(os.path.join(TARGET, 'aars'), classes, os.path.join(TARGET, 'aar'))
    unpack_aars(os.path.join(TARGET, 'test-aars'), os.path.join(TARGET, 'test-aar-classes'),
                os.path.join(TARGET, 'test-aar'))
    resources(aar_dirs)
    lay_out_sources()


if __name__ == '__main__':
    main()
